package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of StaffEditBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class StaffEditBindingBase extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final android.widget.FrameLayout frameLayoutStaff1;
    public final android.widget.FrameLayout frameLayoutStaff2;
    public final android.widget.FrameLayout frameLayoutStaff3;
    public final androidx.appcompat.widget.AppCompatImageButton imageButtonBack;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final app.databinding.ItemCardBinding layoutDeleteStaff;
    public final android.view.View viewSeparator1;
    public final android.view.View viewSeparator2;
    public final app.databinding.EnumMasterItemBinding layoutSalaryType;

    protected app.localization.VernacularStrings mViewModel;

    protected StaffEditBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.FrameLayout frameLayoutStaff1
        , android.widget.FrameLayout frameLayoutStaff2
        , android.widget.FrameLayout frameLayoutStaff3
        , androidx.appcompat.widget.AppCompatImageButton imageButtonBack
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar
        , app.databinding.ItemCardBinding layoutDeleteStaff
        , android.view.View viewSeparator1
        , android.view.View viewSeparator2
        , app.databinding.EnumMasterItemBinding layoutSalaryType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameLayoutStaff1 = frameLayoutStaff1;
        this.frameLayoutStaff2 = frameLayoutStaff2;
        this.frameLayoutStaff3 = frameLayoutStaff3;
        this.imageButtonBack = imageButtonBack;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.layoutDeleteStaff = layoutDeleteStaff;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        this.layoutSalaryType = layoutSalaryType;
    }
}
