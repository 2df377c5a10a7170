/*
 * Binds a feed screen whose empty-state text comes from a VernacularStrings view model and which
 * embeds an included card binding (headerItem). setViewModel records bit 2 and requests a rebind.
 * executeBindings then looks up the "label_no_feed" string, writes it to titleText, and passes the
 * same view model down to headerItem. It finishes by running headerItem's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to headerItem, so parent and
 * child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class FeedBinding extends ListContentBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight slots in total. Slot 1 is the include host; the card_pending_requests layout is
        // inflated into slot 3, which becomes headerItem.
        includedLayouts = new IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"card_pending_requests"}, new int[]{3}, new int[]{R.layout.card_pending_requests});
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are resolved by view id; slot 0 (root scroll view), slot 1 (content layout)
        // and slot 2 (title text) come from the bindings array by index.
        viewsWithIds.put(R.id.swipe_refresh_feed, 4);
        viewsWithIds.put(R.id.recycler_view_feeds, 5);
        viewsWithIds.put(R.id.text_view_new_feed, 6);
        viewsWithIds.put(R.id.progress_bar_loading, 7);
    }

    @NonNull
    private final NestedScrollView rootLayout8;
    private long dirtyFlags = -1L;

    public FeedBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 2 marks the view model as changed; 17 is the same variable id that setVariable accepts.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String viewModelNoFeed;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        // Mask 6: the view model changed (2) or everything was invalidated (4)
        if ((dirtyFlags2 & 6) == 0 || viewModel == null) {
            // When neither bit 2 nor bit 4 is set, the null text is never applied, because the
            // write below is guarded by the same mask.
            viewModelNoFeed = null;
        } else {
            viewModelNoFeed = viewModel.getString("label_no_feed");
        }
        // Example: flags 2 gives 2 & 6 = 2, so the text and header are updated. A null view model
        // at that point writes a null text and passes null to the header.
        if ((dirtyFlags2 & 6) != 0) {
            ViewUtils.setText(this.titleText, viewModelNoFeed);
            this.headerItem.setViewModel(viewModel);
        }
        // Runs outside the mask check so the header's own pending changes are flushed even when
        // this binding had nothing to do.
        executeBindingsOn(this.headerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending for this binding, even when its own
        // flags are zero.
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the child too ensures the next pass rebinds both levels, not only this one.
        this.headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    private FeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-view mapping: 1 content layout, 2 title text, 3 header card, 7 progress bar, 5
        // recycler, 4 swipe refresh, 6 new-feed text. The local field count of 1 is passed, while
        // onFieldChange still returns false.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2], (CardInfoBinding) bindings[3], (ProgressBar) bindings[7], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (AppCompatTextView) bindings[6]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Registers headerItem as a child so the framework treats it as part of this binding.
        setContainedBinding(this.headerItem);
        // Slot 0 is the outer NestedScrollView root; it is kept privately because the superclass
        // exposes only the inner content layout.
        this.rootLayout8 = (NestedScrollView) bindings[0];
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
