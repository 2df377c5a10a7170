/*
 * Abstract base for an empty-state layout with an icon, a title and a container. setViewModel,
 * which a subclass implements, is the only setter this class declares for mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Holds an icon, a title and a container, plus a VernacularStrings view model.
 */
public abstract class NoJobsBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final RelativeLayout container;
    protected VernacularStrings mViewModel;

    /**
     * The icon, title and container must be passed in this order, since all three are taken by
     * position.
     */
    protected NoJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconImage, AppCompatTextView titleText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.container = container;
    }

    public abstract void setViewModel(VernacularStrings viewModel);
}
