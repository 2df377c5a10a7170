package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ExploreFeaturesBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ExploreFeaturesBindingBase extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout buttonAction;
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;
    public final androidx.appcompat.widget.AppCompatImageView imageviewPlay;
    public final androidx.appcompat.widget.AppCompatImageView imageviewPlayBackground;
    public final androidx.appcompat.widget.AppCompatImageView imageviewPlayBackgroundDark;
    public final androidx.appcompat.widget.AppCompatImageView imageviewThumb;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFeatures;
    public final androidx.appcompat.widget.AppCompatTextView textVewTitle;
    public final androidx.appcompat.widget.AppCompatTextView textViewAction;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.view.View viewSeperator;
    public final androidx.constraintlayout.widget.ConstraintLayout viewVideoThumbnail;

    protected app.localization.VernacularStrings mViewModel;

    protected ExploreFeaturesBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout buttonAction
        , androidx.appcompat.widget.AppCompatImageView imageViewBack
        , androidx.appcompat.widget.AppCompatImageView imageviewPlay
        , androidx.appcompat.widget.AppCompatImageView imageviewPlayBackground
        , androidx.appcompat.widget.AppCompatImageView imageviewPlayBackgroundDark
        , androidx.appcompat.widget.AppCompatImageView imageviewThumb
        , androidx.recyclerview.widget.RecyclerView recyclerViewFeatures
        , androidx.appcompat.widget.AppCompatTextView textVewTitle
        , androidx.appcompat.widget.AppCompatTextView textViewAction
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewSeperator
        , androidx.constraintlayout.widget.ConstraintLayout viewVideoThumbnail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAction = buttonAction;
        this.imageViewBack = imageViewBack;
        this.imageviewPlay = imageviewPlay;
        this.imageviewPlayBackground = imageviewPlayBackground;
        this.imageviewPlayBackgroundDark = imageviewPlayBackgroundDark;
        this.imageviewThumb = imageviewThumb;
        this.recyclerViewFeatures = recyclerViewFeatures;
        this.textVewTitle = textVewTitle;
        this.textViewAction = textViewAction;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewSeperator = viewSeperator;
        this.viewVideoThumbnail = viewVideoThumbnail;
    }
}
