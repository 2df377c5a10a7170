/*
 * Binds a card layout, a root CardView and ten child views, to the fields of ItemSummaryBinding,
 * and pushes no data into them. The public constructor asks mapBindings for eleven slots, with
 * slot 0 for the root and slots 1 to 10 filled from the view ids in sViewIdsMap. The private
 * constructor then hands the typed views to the superclass. The dirty-flag methods only track
 * whether a first bind is still owed, and executeBindings clears the flags without writing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class CandidateCardBinding2 extends ItemSummaryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewIdsMap = new SparseIntArray();

    static {
        // Each number is the slot in the mapBindings array where that view lands, and the private
        // constructor reads the slots by the same indexes, so changing a number here means
        // changing the matching cast too.
        sViewIdsMap.put(R.id.layout_company_logo, 1);
        sViewIdsMap.put(R.id.imageview_candidate_pic, 2);
        sViewIdsMap.put(R.id.textview_candidate_name, 3);
        sViewIdsMap.put(R.id.textview_candidate_role, 4);
        sViewIdsMap.put(R.id.jobcard_sub_layout, 5);
        sViewIdsMap.put(R.id.row1, 6);
        sViewIdsMap.put(R.id.textview_salary, 7);
        sViewIdsMap.put(R.id.textview_experience, 8);
        sViewIdsMap.put(R.id.textview_job_type, 9);
        sViewIdsMap.put(R.id.textview_skills, 10);
    }

    @NonNull
    private final CardView mRootCard;
    private long mDirtyFlags;

    {
        // All bits set means a new binding reports pending work from the start, until the
        // constructor's invalidateAll narrows the flags to 0x1.
        mDirtyFlags = -1L;
    }

    public CandidateCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIdsMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CandidateCardBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings
    ) {
        super(dataBindingComponent, root, 0x0, (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[1], (android.widget.LinearLayout) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10]
        );
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The value is dropped and true is reported for every id, because this class keeps no
        // variable field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
