package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.localization.VernacularStrings;

/**
 * Holds the views of the chip list layout. viewModel is the only variable.
 */
public abstract class ChipListBinding extends ViewDataBinding {

    /**
     * Null until set, so any binding that reads it must allow for null.
     */
    protected VernacularStrings viewModel;

    public final ChipGroup chipGroup;

    public final RelativeLayout layoutRoot;

    public final RecyclerView recyclerList;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textSubtitle;

    /**
     * textTitle and textSubtitle share a type. Swapping them compiles but exchanges which view
     * each field holds.
     */
    protected ChipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ChipGroup chipGroup, RelativeLayout layoutRoot, RecyclerView recyclerList,
            AppCompatTextView textTitle, AppCompatTextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.layoutRoot = layoutRoot;
        this.recyclerList = recyclerList;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }
}
