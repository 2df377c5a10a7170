/*
 * Pairs a header binding and a footer binding with a bindable strings object, and the constructor
 * stores both child bindings once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class CardPanelBinding extends ViewDataBinding  {

    /**
     * These are child bindings rather than views, so callers reach the included layouts' views
     * through their fields.
     */
    @NonNull
    public final HeaderLayoutBinding header;

    @NonNull
    public final RecyclerBindingBase footer;

    @Bindable
    protected VernacularStrings viewModel;

    protected CardPanelBinding(Object bindingComponent, View root, int localFieldCount, HeaderLayoutBinding header, RecyclerBindingBase footer) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.footer = footer;
    }
}
