/*
 * Holds typed references to a list screen's views: a ChipGroup, a RecyclerView, a status text and
 * a count text, with a RelativeLayout. The protected constructor assigns each of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

public abstract class ChipListBinding extends ViewDataBinding {

    /**
     * Holds the VernacularStrings instance for this layout; this class never reads or assigns it.
     */
    protected VernacularStrings viewModel;

    public final ChipGroup chipGroup;

    public final RelativeLayout layoutRoot;

    public final RecyclerView recyclerView;

    public final AppCompatTextView statusText;

    public final AppCompatTextView countText;

    /**
     * statusText and countText share a type. Swapping them compiles but exchanges which view
     * each field holds.
     */
    protected ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChipGroup chipGroup, RelativeLayout layoutRoot, RecyclerView recyclerView,
            AppCompatTextView statusText, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.countText = countText;
    }
}
