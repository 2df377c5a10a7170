package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

/**
 * Holds a root layout, a RecyclerView and two TextViews, plus the VernacularStrings field that
 * subclasses bind.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    // variables
    protected VernacularStrings viewModel;

    protected RecyclerBindingBase(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , android.widget.RelativeLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , TextView titleText
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each subclass decides how storing the view model marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(VernacularStrings viewModel);

}
