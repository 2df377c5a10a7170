/*
 * Base binding for a layout that exposes a single ChipGroup; a subclass passes the found view up,
 * and the field keeps it for callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;

    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }
}
