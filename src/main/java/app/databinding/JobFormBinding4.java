/*
 * Holds the views of a form layout: a container, an auto-fill edit field, a Material text field, a
 * frame, an image, a list, two text-input layouts and four labels. It carries no binding logic. A
 * concrete subclass finds the views, passes them to the constructor and implements setViewModel to
 * bind the localized strings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.MobileAutoFillEditText;

import app.localization.VernacularStrings;

public abstract class JobFormBinding4 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MobileAutoFillEditText autoFillEditText;
    public final TextInputEditText editText;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final TextInputLayout inputLayout;
    public final TextInputLayout secondaryInputLayout;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    public final AppCompatTextView labelFourth;
    /**
     * Null until a subclass's setViewModel stores a value, and that setter accepts null.
     */
    protected VernacularStrings viewModel;

    /**
     * Each view reference is stored once in a final field. _localFieldCount is passed to
     * ViewDataBinding for its observed-field tracking.
     */
    protected JobFormBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, MobileAutoFillEditText autoFillEditText, TextInputEditText editText
        , FrameLayout frameLayout, AppCompatImageView imageView, RecyclerView recyclerView
        , TextInputLayout inputLayout, TextInputLayout secondaryInputLayout, AppCompatTextView labelFirst
        , AppCompatTextView labelSecond, AppCompatTextView labelThird, AppCompatTextView labelFourth
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.container = container;
        this.autoFillEditText = autoFillEditText;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
        this.secondaryInputLayout = secondaryInputLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

    /**
     * Declared abstract so callers holding this type can hand over the strings, while the concrete
     * class decides which views they reach.
     */
    public abstract void setViewModel(@Nullable VernacularStrings viewModel);


}
