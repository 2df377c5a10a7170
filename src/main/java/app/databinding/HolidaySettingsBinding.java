/*
 * Binds a staff form's holiday and attendance section. It writes localized labels and hints from a
 * strings object and routes clicks on three views to the fragment held in formState. setViewModel
 * and setStrings store their inputs and set bits in dirtyFlags. executeBindings takes and clears
 * the bits, applies text when bit 0x2 or 0x4 is set, and attaches the click listeners only on 0x4,
 * which invalidateAll sets. Clicks go through ClickHandler objects that call back into onClick
 * with a fixed source id, and onClick reads formState at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.staff2.AddStaff3Fragment;

public class HolidaySettingsBinding extends FormFragmentBinding implements
        ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the views found by id to slots 12 to 24; slots 0 to 11 are left for the root and the
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text_view_next_shift, 12);
        viewIdMap.put(R.id.recycler_view_holiday, 13);
        viewIdMap.put(R.id.view_separator_1, 14);
        viewIdMap.put(R.id.constraint_layout_present_default_container, 15);
        viewIdMap.put(R.id.switch_present_default, 16);
        viewIdMap.put(R.id.edit_text_paid_leave, 17);
        viewIdMap.put(R.id.card_view_enable_face_setting, 18);
        viewIdMap.put(R.id.switch_enable_face_attendance, 19);
        viewIdMap.put(R.id.dropdown_office_location, 20);
        viewIdMap.put(R.id.view_separator_2, 21);
        viewIdMap.put(R.id.dropdown_manager, 22);
        viewIdMap.put(R.id.dropdown_department, 23);
        viewIdMap.put(R.id.text_view_hint_mark_as_manager, 24);
    }

    /**
     * Each listener is a ClickHandler carrying this binding and the source id that matches its
     * name: 2, 3 and 1.
     */
    @NonNull
    private final View.OnClickListener clickListenerTwo;
    @NonNull
    private final View.OnClickListener clickListenerThree;
    @NonNull
    private final View.OnClickListener clickListenerOne;

    private long dirtyFlags = -1;

    public HolidaySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root,25, includes, viewIdMap));
    }

    private HolidaySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Views are taken from the mapBindings array by slot. Many neighbouring parameters share a
        // type, so the slot order must match the superclass parameters exactly.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView)bindings[4],
                (androidx.cardview.widget.CardView)bindings[18], (androidx.appcompat.widget.AppCompatCheckBox)bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout)bindings[15], (android.widget.AutoCompleteTextView)bindings[23],
                (android.widget.AutoCompleteTextView)bindings[22], (com.google.android.material.textfield.TextInputEditText)bindings[20],
                (com.google.android.material.textfield.TextInputEditText)bindings[17], (com.google.android.material.textfield.TextInputEditText)bindings[2],
                (androidx.core.widget.NestedScrollView)bindings[0], (androidx.recyclerview.widget.RecyclerView)bindings[13],
                (androidx.appcompat.widget.SwitchCompat)bindings[19], (androidx.appcompat.widget.SwitchCompat)bindings[16],
                (com.google.android.material.textfield.TextInputLayout)bindings[10], (com.google.android.material.textfield.TextInputLayout)bindings[9],
                (com.google.android.material.textfield.TextInputLayout)bindings[7], (com.google.android.material.textfield.TextInputLayout)bindings[1],
                (androidx.appcompat.widget.AppCompatTextView)bindings[24], (androidx.appcompat.widget.AppCompatTextView)bindings[3],
                (androidx.appcompat.widget.AppCompatTextView)bindings[12], (com.google.android.material.textfield.TextInputLayout)bindings[8],
                (androidx.appcompat.widget.AppCompatTextView)bindings[5], (androidx.appcompat.widget.AppCompatTextView)bindings[6],
                (android.view.View)bindings[14], (android.view.View)bindings[21]);
        // Clears the binding tags that mapBindings read to find these views.
        this.cardPrimary.setTag(null);
        this.checkboxMarkManager.setTag(null);
        this.textViewShift.setTag(null);
        this.scrollContainer.setTag(null);
        this.layoutDepartment.setTag(null);
        this.layoutManager.setTag(null);
        this.cityLayout.setTag(null);
        this.layoutPhotoAttendance.setTag(null);
        this.textHolidaysTitle.setTag(null);
        this.editTextBranch.setTag(null);
        this.labelCity.setTag(null);
        this.checkboxPaidLeave.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they exist when the first 0x4 pass
        // attaches them.
        clickListenerTwo = new ClickHandler(this, 2
        );
        clickListenerThree = new ClickHandler(this, 3
        );
        clickListenerOne = new ClickHandler(this, 1
        );
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the fragment and 17 the strings object, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setViewModel((AddStaff3Fragment) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddStaff3Fragment ViewModel) {
        // Stored in formState. Bit 0x1 alone neither rewrites text nor reattaches listeners,
        // because neither mask in executeBindings includes it. Example: with flags 0x1, 0x1 & 0x6
        // = 0 and 0x1 & 0x4 = 0, yet hasPendingBindings still reports true until a pass clears the
        // bit.
        this.formState = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setStrings(@Nullable VernacularStrings Strings) {
        // Stored in the inherited viewModel field. Bit 0x2 falls in the 0x6 mask, so the next pass
        // rewrites every label and hint.
        this.viewModel = Strings;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both lead to onAddShiftClicked and id 3 to togglePaidLeave; an id outside 1
        // to 3 does nothing.
        switch (sourceId) {
        case 1:
            // formState is read at click time, so a fragment set after the listeners were attached
            // still gets the click; a null fragment turns the click into a no-op.
            AddStaff3Fragment viewModel0 = formState;

            boolean viewModelJavaLangObjectNull0 = false;

            viewModelJavaLangObjectNull0 = (viewModel0) != (null);
            if (viewModelJavaLangObjectNull0) {

                viewModel0.onAddShiftClicked();
            }
            break;
        case 2:
            AddStaff3Fragment viewModel1 = formState;

            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModel1.onAddShiftClicked();
            }
            break;
        case 3:
            AddStaff3Fragment viewModel2 = formState;

            boolean viewModelJavaLangObjectNull2 = false;

            viewModelJavaLangObjectNull2 = (viewModel2) != (null);
            if (viewModelJavaLangObjectNull2) {

                viewModel2.togglePaidLeave();
            }
            break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by a setter during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String localStringsDepartmentHint = null;
        java.lang.String localStringsLabelMarkAsManager = null;
        java.lang.String localStringsMessagePresentDefault = null;
        java.lang.String localStringsTitlePresentDefault = null;
        java.lang.String localStringsHintManagerName = null;
        java.lang.String localStringsHintOfficeLocation = null;
        java.lang.String localStringsHintPaidLeave = null;
        java.lang.String localStringsLabelWeeklyHoliday = null;

        VernacularStrings viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The eight strings are read only when a strings object is present; otherwise they stay
        // null and the views get null text and hints.
        if ((dirtyFlags & 0x6) != 0 && viewModelJavaLangObjectNull) {

            localStringsDepartmentHint = viewModel.getString("hint_department");
            localStringsLabelMarkAsManager = viewModel.getString("label_mark_as_manager");
            localStringsMessagePresentDefault = viewModel.getString("message_present_default");
            localStringsTitlePresentDefault = viewModel.getString("title_present_default");
            localStringsHintManagerName = viewModel.getString("hint_manager_name");
            localStringsHintOfficeLocation = viewModel.getString("hint_office_location");
            localStringsHintPaidLeave = viewModel.getString("hint_paid_leave");
            localStringsLabelWeeklyHoliday = viewModel.getString("label_weekly_holiday");
        }
        if ((dirtyFlags & 0x6) != 0) {

            // Keys and views are paired by the code, not by name: cityLayout gets the paid-leave
            // hint, labelCity the present-default title and checkboxPaidLeave the present-default
            // message.
            com.talririo.ui.customviews.ViewUtils.setText(this.checkboxMarkManager, localStringsLabelMarkAsManager);
            this.layoutDepartment.setHint(localStringsDepartmentHint);
            this.layoutManager.setHint(localStringsHintManagerName);
            this.cityLayout.setHint(localStringsHintPaidLeave);
            com.talririo.ui.customviews.ViewUtils.setText(this.textHolidaysTitle, localStringsLabelWeeklyHoliday);
            this.editTextBranch.setHint(localStringsHintOfficeLocation);
            com.talririo.ui.customviews.ViewUtils.setText(this.labelCity, localStringsTitlePresentDefault);
            com.talririo.ui.customviews.ViewUtils.setText(this.checkboxPaidLeave, localStringsMessagePresentDefault);
        }
        // Only a full invalidation sets 0x4, so listeners are attached at construction and after
        // invalidateAll, not on setter changes. cardPrimary triggers togglePaidLeave, while
        // textViewShift and layoutPhotoAttendance both trigger onAddShiftClicked.
        if ((dirtyFlags & 0x4) != 0) {

            this.cardPrimary.setOnClickListener(this.clickListenerThree);
            this.textViewShift.setOnClickListener(this.clickListenerTwo);
            this.layoutPhotoAttendance.setOnClickListener(this.clickListenerOne);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count here, since it has no included bindings to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x4, which covers both the text block and the
            // listener block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): strings
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
