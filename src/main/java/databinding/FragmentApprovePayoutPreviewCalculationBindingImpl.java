package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ApprovePayoutPreviewFragmentBinding;

/**
 * Binding of layout fragment_approve_payout_preview_calculation; it declares no variables, so it only holds the views of ApprovePayoutPreviewFragmentBinding.
 */
public class FragmentApprovePayoutPreviewCalculationBindingImpl extends ApprovePayoutPreviewFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_root, 1);
        sViewsWithIds.put(R.id.image_icon, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.layout_buttons, 4);
        sViewsWithIds.put(R.id.layout_details, 5);
        sViewsWithIds.put(R.id.layout_summary, 6);
        sViewsWithIds.put(R.id.scroll_content, 7);
        sViewsWithIds.put(R.id.recycler_payouts, 8);
        sViewsWithIds.put(R.id.text_view_first, 9);
        sViewsWithIds.put(R.id.text_view_second, 10);
        sViewsWithIds.put(R.id.text_view_third, 11);
        sViewsWithIds.put(R.id.text_view_fourth, 12);
        sViewsWithIds.put(R.id.text_view_fifth, 13);
        sViewsWithIds.put(R.id.text_view_sixth, 14);
        sViewsWithIds.put(R.id.text_view_seventh, 15);
        sViewsWithIds.put(R.id.text_view_eighth, 16);
        sViewsWithIds.put(R.id.text_view_ninth, 17);
        sViewsWithIds.put(R.id.text_view_tenth, 18);
    }

    private long mDirtyFlags = -1L;

    public FragmentApprovePayoutPreviewCalculationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentApprovePayoutPreviewCalculationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
