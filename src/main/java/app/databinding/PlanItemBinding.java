/*
 * Binds a plan card whose root is a CardView, with seven inner views located by id and handed to
 * the superclass: an icon, name, subtitle, expired text, amount, date-time and download image. A
 * strings object can be supplied through setVariable or setViewModel, which only stores it in
 * mViewModel. No dirty bit is set and no rebind is scheduled, and executeBindings only clears the
 * flags, so nothing here writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class PlanItemBinding extends InfoCardBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 7 of the eight-slot array; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_plan_icon, 1);
        sViewsWithIds.put(R.id.textview_plan_name, 2);
        sViewsWithIds.put(R.id.textview_plan_sub_title, 3);
        sViewsWithIds.put(R.id.textview_plan_expired, 4);
        sViewsWithIds.put(R.id.textview_amount_paid, 5);
        sViewsWithIds.put(R.id.textview_date_time, 6);
        sViewsWithIds.put(R.id.imageview_download, 7);
    }
    // control flags
    private long mDirtyFlags = -1L;

    public PlanItemBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlanItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass order, so slot 7, the download image, comes before slot
        // 1, the plan icon.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only invalidateAll ever sets a bit here, the full-rebind bit 0x2; setViewModel sets
            // none.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 is accepted, and any other id returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
