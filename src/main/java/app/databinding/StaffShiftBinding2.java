/*
 * Binds one staff shift card: shift code and name, status, effective-from and timing labels, and a
 * divider tinted by whether the shift is current. setShift and setStrings each store a value, OR
 * their bit (0x1 or 0x2), notify the property id and request a rebind. executeBindings takes and
 * clears the bits under the lock. Fields read only from the shift refresh under 0x5, while the
 * three labels built from shift and strings together refresh under 0x7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class StaffShiftBinding2 extends StaffShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0x1: shift, 0x2: strings, 0x4: rebind everything
    private long dirtyFlags = -1;

    public StaffShiftBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 7 are tagged views and 8 is the details card from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setShift((com.talririo.data.network.response.StaffShiftResponse) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShift(@Nullable com.talririo.data.network.response.StaffShiftResponse shift) {
        this.staffShift = shift;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        this.viewModel = strings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take-and-clear under the lock, so a setter racing this pass leaves its bit for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talririo.data.network.response.StaffShiftResponse shift = this.staffShift;
        boolean childStaffShiftIsCurrentShift = false;
        java.lang.String staffShiftGetFromEffectiveDateLabel = null;
        java.lang.String staffShiftGetShiftStatusLabel = null;
        java.lang.String staffShiftGetShiftCode = null;
        int divider2DrawableCurrentShiftColorColor = 0;
        java.lang.String staffShiftGetShiftName = null;
        java.lang.String staffShiftGetStaffTimingsLabel = null;
        app.localization.VernacularStrings strings = this.viewModel;

        // 0x7 = shift 0x1 | strings 0x2 | all 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            // After setStrings alone the flags are 0x2, and 0x2 & 0x5 = 0, so the code, the name
            // and the divider color are skipped and the views keep their old values.
            if ((dirtyFlags & 0x5L) != 0) {

                if (shift != null) {
                    // read shift.shiftName
                    staffShiftGetShiftName = shift.getShiftName();
                    // read shift.shiftCode
                    staffShiftGetShiftCode = shift.getShiftCode();
                    // read shift.isCurrentShift1
                    childStaffShiftIsCurrentShift = shift.isCurrentShift1();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (childStaffShiftIsCurrentShift) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read shift.isCurrentShift1 ? R.color.blue_v1 : R.color.StaffPeTextLight
                divider2DrawableCurrentShiftColorColor = childStaffShiftIsCurrentShift ? getColorFromResource(divider, R.color.blue_v1) : getColorFromResource(divider, R.color.StaffPeTextLight);
            }
            // Runs whenever 0x7 matches, including a strings-only change; with shift null all
            // three labels become null.
            if (shift != null) {
                // read shift.getFromEffectiveDateLabel(strings)
                staffShiftGetFromEffectiveDateLabel = shift.getFromEffectiveDateLabel(strings);
                // read shift.getShiftStatusLabel(strings)
                staffShiftGetShiftStatusLabel = shift.getShiftStatusLabel(strings);
                // read shift.getStaffTimingsLabel(strings)
                staffShiftGetStaffTimingsLabel = shift.getStaffTimingsLabel(strings);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.textFifth, staffShiftGetShiftStatusLabel);
            com.talririo.ui.customviews.ViewUtils.setText(this.textSecond, staffShiftGetFromEffectiveDateLabel);
            com.talririo.ui.customviews.ViewUtils.setText(this.textSixth, staffShiftGetStaffTimingsLabel);
            // textThird receives the same effective-from label as textSecond.
            com.talririo.ui.customviews.ViewUtils.setText(this.textThird, staffShiftGetFromEffectiveDateLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.textFirst, staffShiftGetShiftCode);
            com.talririo.ui.customviews.ViewUtils.setText(this.textFourth, staffShiftGetShiftName);
            // Background tint lists need API 21 (LOLLIPOP), so older builds skip tinting the
            // divider.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Converters wraps the single color in a ColorStateList that applies it in every
                // state.
                this.divider.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(divider2DrawableCurrentShiftColorColor));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks 0x7 and 0x5, so the first pass fills every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view_details, 8);
    }

    private StaffShiftBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull
            Object[] boundingLayouts) {
        // Slot 8 (the card) is passed first and slot 3, a plain View used as the divider, last,
        // following the parent's parameter order.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) boundingLayouts[8], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[5], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[7], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[2], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[4], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[1], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[6], (android.view.View) boundingLayouts[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundingLayouts[0];
        // Clears the binding tags that mapBindings used to find the root, the six text views and
        // the divider.
        this.rootLayout.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
