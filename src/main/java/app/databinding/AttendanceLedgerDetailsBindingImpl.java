/*
 * Binds one attendance ledger entry to a card. The response supplies the checked state, name, date
 * and action time, and together with the localized strings it also supplies a display location.
 * Each setter records what changed in a bit mask and requests a rebind. executeBindings then reads
 * and clears that mask under the object lock and writes only the views whose inputs changed. The
 * constructor maps eight views, clears their tags and calls invalidateAll, so the first pass fills
 * every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.data.network.response.AttendanceLedgerDetailsResponse;
import com.talririo.ui.customviews.ViewUtils;

public class AttendanceLedgerDetailsBindingImpl extends AttendanceLedgerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the error container and arrow ids to slots 6 and 7; these two views carry no
     * expressions and are only handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_layout_error_container, 6);
        sViewsWithIds.put(R.id.image_view_arrow, 7);
    }

    // 0x1: response, 0x2: view model, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public AttendanceLedgerDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7: the six bound views plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Ids 11 and 17 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, reporting the variable as not handled here.
        switch (variableId) {
            case 11:
                // A value of another type throws ClassCastException at this cast.
                setResponse((AttendanceLedgerDetailsResponse) variableValue);
                return true;
            case 17:
                setViewModel((VernacularStrings) variableValue);
                return true;
        }
        return false;
    }

    public void setResponse(AttendanceLedgerDetailsResponse Response) {
        this.ledgerDetails = Response;
        // The lock guards the mask against executeBindings, which swaps it to zero under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // This only schedules a pass; the views change when executeBindings runs, not when this
        // method returns.
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 on its own reaches only the location text, because the other four views test
            // 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceLedgerDetailsResponse ledgerDetails = this.ledgerDetails;
        VernacularStrings viewModel = this.viewModel;

        String tDisplayActionTime = null;
        String tEmployeeName = null;
        boolean tCheckedState = false;
        String forDate = null;
        String tDisplayLocation = null;

        // 0x7 is the union of all three bits. After only setViewModel, dirtyFlags is 0x2, so this
        // test is true but the 0x5 test below is false.
        boolean test = ((dirtyFlags & 0x7L) != 0L);

        if (test) {

            if ((dirtyFlags & 0x5L) != 0L) {
                // With a null response the locals keep their defaults, so the texts are set to
                // null and the box is unchecked.
                if (ledgerDetails != null) {
                    tDisplayActionTime = ledgerDetails.getGetDisplayActionTime();
                    tEmployeeName = ledgerDetails.getEmployeeName();
                    forDate = ledgerDetails.getForDate();
                    tCheckedState = ledgerDetails.isChecked();
                }
            }

            if (ledgerDetails != null) {
                // The location depends on both inputs, so it is recomputed whenever any bit is
                // set; it stays null while the response is null, even if strings are set.
                tDisplayLocation = ledgerDetails.getDisplayLocation(viewModel);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, tCheckedState);
            ViewUtils.setText(this.nameText, forDate);
            ViewUtils.setText(this.dateText, tEmployeeName);
            ViewUtils.setText(this.statusText, tDisplayActionTime);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setText(this.amountText, tDisplayLocation);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private AttendanceLedgerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[0],
                (AppCompatCheckBox) bindings[1],
                (AppCompatImageView) bindings[7],
                (LinearLayoutCompat) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);
        // Clears the tags the views carried while they were located during mapping.
        this.cardPendingRequests.setTag(null);
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
}
