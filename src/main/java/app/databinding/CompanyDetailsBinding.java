/*
 * Binds a company details layout that has fifteen mapped view slots and includes one header
 * layout. The public constructor walks the root view with mapBindings. The private constructor
 * hands the typed views to StatsCardBinding, registers the header as a contained binding and
 * clears the root's tag. The class has no variables of its own, so executeBindings only clears its
 * dirty flags and then runs the header. Lifecycle owner, pending state and invalidation are all
 * forwarded to the header so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class CompanyDetailsBinding extends StatsCardBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: index 0 is the root constraint layout, 1 is the header include, and 2 to
        // 14 are the views registered by id below.
        sIncludes = new IncludedLayouts(15);
        // Declares the includes inside slot 0: the content_header_layout include fills slot 1 and
        // is inflated from R.layout.content_header_layout.
        sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{1}, new int[]{R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_company_details, 2);
        sViewsWithIds.put(R.id.progress_bar_company, 3);
        sViewsWithIds.put(R.id.image_view_company, 4);
        sViewsWithIds.put(R.id.text_view_company_name, 5);
        sViewsWithIds.put(R.id.text_view_company_about, 6);
        sViewsWithIds.put(R.id.text_view_company_category, 7);
        sViewsWithIds.put(R.id.text_view_company_strength, 8);
        sViewsWithIds.put(R.id.text_view_company_city, 9);
        sViewsWithIds.put(R.id.text_view_settings, 10);
        sViewsWithIds.put(R.id.text_view_attendance_settings, 11);
        sViewsWithIds.put(R.id.text_view_auto_payroll_settings, 12);
        sViewsWithIds.put(R.id.text_view_office_locations, 13);
        sViewsWithIds.put(R.id.text_view_departments, 14);
    }

    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags;

    public CompanyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CompanyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed. The casts follow the StatsCardBinding parameter
        // order, not slot order: for example, slot 4 (the company image) comes second and slot 11
        // (attendance settings) comes fifth. Renumbering the ids above therefore means updating
        // these indexes as well.
        super(
                bindingComponent,
                root,
                1,
                (CardView) bindings[2],
                (AppCompatImageView) bindings[4],
                (HeaderLayoutBinding) bindings[1],
                (ProgressBar) bindings[3],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[10]
        );
        // With -1 every bit counts as dirty until invalidateAll, below, replaces the value with
        // its own flag.
        this.mDirtyFlags = -1L;
        // Registers the header as a child of this binding, so its rebinds are tied to this
        // binding's lifecycle.
        this.setContainedBinding(this.progressInclude);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it observes follows the same lifecycle.
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Nothing is read here. A pass only resets the flags and then runs any pending bindings in
        // the included header.
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding still counts as pending when only the header has work left, even if this
        // class's own flags are zero.
        return this.progressInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets, and executeBindings clears it without
            // testing it.
            this.mDirtyFlags = 2L;
        }
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
