package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileEditBinding3: holds the views that it passes up and the variables that it sets.
 */
public abstract class ToolbarWithActionsBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatImageButton imageButtonBack;
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView searchImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final app.databinding.StatusItemBinding2 section5;
    public final app.databinding.StatusItemBinding2 section4;
    public final app.databinding.StatusItemBinding2 section2;
    public final app.databinding.StatusItemBinding2 section1;
    public final app.databinding.StatusItemBinding2 section3;

    protected app.localization.VernacularStrings viewModel;

    protected ToolbarWithActionsBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageButton imageButtonBack
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView searchImage
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , app.databinding.StatusItemBinding2 section5
        , app.databinding.StatusItemBinding2 section4
        , app.databinding.StatusItemBinding2 section2
        , app.databinding.StatusItemBinding2 section1
        , app.databinding.StatusItemBinding2 section3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageButtonBack = imageButtonBack;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.searchImage = searchImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.section5 = section5;
        this.section4 = section4;
        this.section2 = section2;
        this.section1 = section1;
        this.section3 = section3;
    }
}
