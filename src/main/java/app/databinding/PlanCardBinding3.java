/*
 * Binds a plan card that embeds two included layouts, plan details and plan price, and forwards
 * every binding step to them. setLifecycleOwner, executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding and then on both children. As a result, binding the card
 * also binds the included layouts. The card's own dirty flag only marks that a first pass is due;
 * it binds no variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlanCardBinding3 extends ListItemBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for 9 slots. Its entry for slot 1, the RelativeLayout,
        // includes content_plan_details into slot 2 and content_plan_price into slot 3, so
        // mapBindings creates child bindings for those two layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"content_plan_details", "content_plan_price"},
            new int[] {2, 3},
            new int[] {com.talririo.R.layout.content_plan_details, com.talririo.R.layout.content_plan_price});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are the views found by id. Slots 0 to 3 are the card, the RelativeLayout
        // and the two includes.
        sViewsWithIds.put(com.talririo.R.id.textview_plan_recommended, 4);
        sViewsWithIds.put(com.talririo.R.id.layout_plan_header, 5);
        sViewsWithIds.put(com.talririo.R.id.textview_plan_name, 6);
        sViewsWithIds.put(com.talririo.R.id.textview_validity_count, 7);
        sViewsWithIds.put(com.talririo.R.id.layout_feature_container, 8);
    }
    // views
    private final androidx.cardview.widget.CardView cardPlan;
    private final android.widget.RelativeLayout rootLayout;
    // Control Flags
    private long mDirtyFlags = -1L;

    public PlanCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemActions.setLifecycleOwner(lifecycleOwner);
        this.contentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children's bindings within this pass, so one executePendingBindings on the card
        // also updates both included layouts.
        executeBindingsOn(itemActions);
        executeBindingsOn(contentItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending if either child still has work, even when its own flag is
        // clear.
        if (itemActions.hasPendingBindings()) {
            return true;
        }
        if (contentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this class's only flag.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated before the rebind request, so the coming pass refreshes
        // them too.
        itemActions.invalidateAll();
        contentItem.invalidateAll();
        requestRebind();
    }
    private PlanCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: feature container (8), header (5), name
        // (6), recommended image (4), validity (7), then the price include (3) and the details
        // include (2).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (BuyNowBinding) bindings[3]
            , (LiveStatsBinding) bindings[2]
            );
        // The root card and the inner RelativeLayout are kept here rather than in the superclass;
        // their tags are cleared.
        this.cardPlan = (androidx.cardview.widget.CardView) bindings[0];
        this.cardPlan.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links each child to this binding, so a rebind request from a child is routed through the
        // card.
        setContainedBinding(this.contentItem);
        setContainedBinding(this.itemActions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
