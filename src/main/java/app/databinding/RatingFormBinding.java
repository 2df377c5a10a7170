/*
 * Declares the views of a rating form and keeps a nullable WriteReviewFragment item and a nullable
 * view model. Subclasses must implement setItem to supply the item.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.ui.rating.WriteReviewFragment;

public abstract class RatingFormBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextInputEditText commentInput;

    public final TextInputEditText emailInput;

    public final ImageButton closeButton;

    public final RatingBar ratingBar;

    public final TextInputLayout commentLayout;

    public final TextInputLayout emailLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Not set by the constructor, so it starts as null.
     */
    @Nullable
    protected WriteReviewFragment item;

    @Nullable
    protected VernacularStrings viewModel;

    /**
     * Stores the nine views once after ViewDataBinding is set up; neither item nor viewModel is
     * touched here.
     */
    protected RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkBox, TextInputEditText commentInput, TextInputEditText emailInput, ImageButton closeButton, RatingBar ratingBar
            , TextInputLayout commentLayout, TextInputLayout emailLayout, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.commentInput = commentInput;
        this.emailInput = emailInput;
        this.closeButton = closeButton;
        this.ratingBar = ratingBar;
        this.commentLayout = commentLayout;
        this.emailLayout = emailLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(@Nullable WriteReviewFragment item);
}
