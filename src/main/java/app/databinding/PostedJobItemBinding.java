/*
 * Wraps a posted-job list item layout and passes its eighteen id-mapped views to the base class,
 * but binds no data. setVariable accepts and drops any value, and executeBindings only clears the
 * pending flag. The public constructor has mapBindings fill a 19-slot array. The private
 * constructor casts each slot for the base class, keeps the CardView root from slot 0 in its own
 * field, tags the root with this binding and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostedJobItemBinding extends JobListItemBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; filled by the static block
     * below.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * The root card is held here rather than passed to the base class, which takes only slots 1 to
     * 18.
     */
    private final CardView cardRoot;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass runs.
     */
    private long dirtyFlags = -1L;

    /**
     * 19 slots: the root at 0 and the eighteen mapped views at 1 to 18.
     */
    public PostedJobItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, includes, viewsWithIds)
        );
    }

    static {
        // A slot number here must equal the index cast for the matching base-class parameter in
        // the private constructor, or the cast fails or the wrong view lands in a field.
        viewsWithIds.put(com.talririo.R.id.layout_company_logo, 1);
        viewsWithIds.put(com.talririo.R.id.imageview_company_logo, 2);
        viewsWithIds.put(com.talririo.R.id.textview_job_title, 3);
        viewsWithIds.put(com.talririo.R.id.textview_live_status, 4);
        viewsWithIds.put(com.talririo.R.id.textview_company_name, 5);
        viewsWithIds.put(com.talririo.R.id.textview_job_location, 6);
        viewsWithIds.put(com.talririo.R.id.layout_posted_jobs_details, 7);
        viewsWithIds.put(com.talririo.R.id.layout_posted_job_details_sub_container, 8);
        viewsWithIds.put(com.talririo.R.id.textview_posted_job_salary, 9);
        viewsWithIds.put(com.talririo.R.id.textview_posted_job_experience, 10);
        viewsWithIds.put(com.talririo.R.id.textview_employment_type_title, 11);
        viewsWithIds.put(com.talririo.R.id.textview_employment_type, 12);
        viewsWithIds.put(com.talririo.R.id.jobCategoryTitleTv, 13);
        viewsWithIds.put(com.talririo.R.id.textview_job_category, 14);
        viewsWithIds.put(com.talririo.R.id.textview_no_of_applicants, 15);
        viewsWithIds.put(com.talririo.R.id.textview_chat, 16);
        viewsWithIds.put(com.talririo.R.id.layout_overlay, 17);
        viewsWithIds.put(com.talririo.R.id.textview_job_status, 18);
    }

    /**
     * Returns true for any variable id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only clears the flags under the lock, so hasPendingBindings turns false; no view changes.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks one bit so a pass is pending, then asks for it via requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PostedJobItemBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example the
        // logo image is slot 2 and the category title text slot 13.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[13], (RelativeLayout) bindings[1], (RelativeLayout) bindings[17], (LinearLayout) bindings[8], (RelativeLayout) bindings[7], (AppCompatTextView) bindings[16], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[11], (AppCompatTextView) bindings[14], (TextView) bindings[6], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[15], (TextView) bindings[10], (TextView) bindings[9]);
        this.cardRoot = (CardView) bindings[0];
        // Clears the root card's tag; setRootTag then tags the root with this binding, and
        // invalidateAll queues the first pass.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
