package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileEditBinding3: holds the views that it passes up and the variables that it sets.
 */
public abstract class ToolbarWithActionsBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatImageButton imageButtonBack;
    public final androidx.appcompat.widget.AppCompatImageButton imageButtonProfilePic;
    public final androidx.appcompat.widget.AppCompatImageView imageViewEmailVerifyStatus;
    public final androidx.appcompat.widget.AppCompatImageView imageViewProfilePic;
    public final androidx.appcompat.widget.AppCompatImageView imageviewEdit;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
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
        , androidx.appcompat.widget.AppCompatImageButton imageButtonProfilePic
        , androidx.appcompat.widget.AppCompatImageView imageViewEmailVerifyStatus
        , androidx.appcompat.widget.AppCompatImageView imageViewProfilePic
        , androidx.appcompat.widget.AppCompatImageView imageviewEdit
        , androidx.appcompat.widget.AppCompatTextView textViewTitle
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
        this.imageButtonProfilePic = imageButtonProfilePic;
        this.imageViewEmailVerifyStatus = imageViewEmailVerifyStatus;
        this.imageViewProfilePic = imageViewProfilePic;
        this.imageviewEdit = imageviewEdit;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
        this.section5 = section5;
        this.section4 = section4;
        this.section2 = section2;
        this.section1 = section1;
        this.section3 = section3;
    }
}
