package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of JobIndustryBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class JobIndustryBindingBase extends ViewDataBinding {

    public final android.widget.FrameLayout frameLayoutContainer;
    public final androidx.appcompat.widget.AppCompatImageView imageViewBack;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected app.localization.VernacularStrings mViewModel;

    protected JobIndustryBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayoutContainer
        , androidx.appcompat.widget.AppCompatImageView imageViewBack
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutContainer = frameLayoutContainer;
        this.imageViewBack = imageViewBack;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
