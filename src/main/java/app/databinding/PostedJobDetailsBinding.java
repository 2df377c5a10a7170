/*
 * Concrete binding for a static details layout of two LinearLayout sections, a RelativeLayout and
 * seven TextViews, with no bound variables or expressions. mapBindings fills ten slots, nine of
 * them by id, and the constructor passes them to DetailsBinding2 in that class's parameter order.
 * The dirty flag serves only the rebind cycle: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class PostedJobDetailsBinding extends DetailsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids map to slots 1 to 9. Slot 0 is the one slot not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_posted_job_details_sub_container, 1);
        sViewsWithIds.put(R.id.textview_salary_header, 2);
        sViewsWithIds.put(R.id.textview_posted_job_salary, 3);
        sViewsWithIds.put(R.id.textview_category_title, 4);
        sViewsWithIds.put(R.id.textview_job_category, 5);
        sViewsWithIds.put(R.id.layout_posted_job_details_sub_container_2, 6);
        sViewsWithIds.put(R.id.textview_education_header, 7);
        sViewsWithIds.put(R.id.textview_education, 8);
        sViewsWithIds.put(R.id.textview_posted_job_experience, 9);
    }

    private long mDirtyFlags = -1L;

    public PostedJobDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PostedJobDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows DetailsBinding2's constructor, not slot order. Each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 0
                , ( // 1
                (LinearLayout) bindings[1])
                , ( // 6
                (LinearLayout) bindings[6])
                , ( // 0
                (RelativeLayout) bindings[0])
                , ( // 4
                (TextView) bindings[4])
                , ( // 8
                (TextView) bindings[8])
                , ( // 7
                (TextView) bindings[7])
                , ( // 5
                (TextView) bindings[5])
                , ( // 9
                (TextView) bindings[9])
                , ( // 3
                (TextView) bindings[3])
                , ( // 2
                (TextView) bindings[2]));
        // Only headerContainer has its tag cleared. Slots 1 to 9 were located by id, and slot 0 is
        // the one entry not in sViewsWithIds.
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flag, so hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag so the next pass runs and then clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
