package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

/**
 * Binding of layout job_details_subheader2_layout; it declares no variables, so it only holds the views of BaseListingBinding.
 */
public class JobDetailsBinding5 extends BaseListingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_start, 1);
        sViewsWithIds.put(R.id.container_end, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.first_label, 5);
        sViewsWithIds.put(R.id.second_label, 6);
        sViewsWithIds.put(R.id.third_label, 7);
        sViewsWithIds.put(R.id.fourth_label, 8);
        sViewsWithIds.put(R.id.fifth_label, 9);
        sViewsWithIds.put(R.id.sixth_label, 10);
        sViewsWithIds.put(R.id.seventh_label, 11);
        sViewsWithIds.put(R.id.eighth_label, 12);
        sViewsWithIds.put(R.id.ninth_label, 13);
        sViewsWithIds.put(R.id.tenth_label, 14);
        sViewsWithIds.put(R.id.footer_container, 15);
    }

    private long mDirtyFlags = -1L;

    public JobDetailsBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private JobDetailsBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]);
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
