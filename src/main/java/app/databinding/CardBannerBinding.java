/*
 * Binds a card layout that has no data variables. It finds seven views: the root card, two image
 * views, two text views and two containers, and hands them to the superclass. The dirty flag only
 * records that a rebind was requested. executeBindings clears it without touching any view, so
 * hasPendingBindings is true only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class CardBannerBinding extends CardDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
// variables
    private long mDirtyFlags = -1L;

    public CardBannerBinding(DataBindingComponent bindingComponent, View root) {
    // Maps the inflated hierarchy into a seven-slot array. Slot 0 is the root card and slots 1 to
    // 6 come from the id table in the static block; these match the casts in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    private CardBannerBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Clears the tag on the root card, and setRootTag then ties the root to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so the first pass after construction runs and clears it.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 1);
        sViewsWithIds.put(R.id.view_content_container, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.contentTextView, 4);
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.card_banner_image, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
