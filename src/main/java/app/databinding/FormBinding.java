/*
 * Declares the views of a form screen: a card with a scrollable content area, a dropdown and a
 * text input, two input layouts, a list, a submit button and several text views. A nested
 * HeaderLayoutBinding is held for the included header. The constructor forwards the base arguments
 * to ViewDataBinding and stores each view and the header binding as given. A VernacularStrings
 * variable is kept for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * The Barrier aligns sibling views in the constraint layout and draws nothing itself.
     */
    public final Barrier barrier;

    public final AppCompatButton submitButton;

    public final CardView card;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout formLayout;

    public final AutoCompleteTextView inputDropdown;

    public final AppCompatImageView arrowImage;

    /**
     * A child binding object rather than a view, so its own views are reached through it.
     */
    public final HeaderLayoutBinding header;

    public final NestedScrollView scrollView;

    public final RecyclerView listView;

    public final TextInputEditText inputField;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView errorText;

    public final AppCompatTextView helperText;
    /**
     * Protected and not read in this class; subclasses set and use it.
     */
    protected app.localization.VernacularStrings viewModel;

    /**
     * Parameters of equal type sit next to each other, so a swapped argument compiles and fills
     * the wrong field. These are the two ConstraintLayouts, the two TextInputLayouts and the five
     * AppCompatTextViews.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, AppCompatButton submitButton, CardView card
        , ConstraintLayout contentLayout, ConstraintLayout formLayout
        , AutoCompleteTextView inputDropdown, AppCompatImageView arrowImage, HeaderLayoutBinding header
        , NestedScrollView scrollView, RecyclerView listView, TextInputEditText inputField
        , TextInputLayout firstInputLayout, TextInputLayout secondInputLayout
        , AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText
        , AppCompatTextView errorText, AppCompatTextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.submitButton = submitButton;
        this.card = card;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.inputDropdown = inputDropdown;
        this.arrowImage = arrowImage;
        this.header = header;
        this.scrollView = scrollView;
        this.listView = listView;
        this.inputField = inputField;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.helperText = helperText;
    }
}
