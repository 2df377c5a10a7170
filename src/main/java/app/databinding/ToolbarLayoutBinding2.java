package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ToolbarFeatureBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ToolbarLayoutBinding2 extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatButton assistedHiringButton;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageView imageViewTopLeft;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout viewFeatureContainer;

    protected app.localization.VernacularStrings mViewModel;

    protected ToolbarLayoutBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatButton assistedHiringButton
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageView imageViewTopLeft
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout viewFeatureContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.assistedHiringButton = assistedHiringButton;
        this.backButton = backButton;
        this.imageViewTopLeft = imageViewTopLeft;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.toolbar = toolbar;
        this.viewFeatureContainer = viewFeatureContainer;
    }
}
