/*
 * Binds a staff details form with designation, join-date and manage-date fields, salary type and
 * duration lists, a salary field, a clear icon and four message texts. Hints and texts come from a
 * VernacularStrings source, and clicks go to an AddStaffFragment2. Seven click handlers with ids 1
 * to 7 are built once and attached during the first full pass; a click reaches onClick, which
 * calls whatever view model is stored at that moment. Dirty flags shared under the object lock
 * decide what each executeBindings pass does: 0x4 attaches listeners, 0x2 or 0x4 refreshes texts,
 * and 0x1 alone changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.staff2.AddStaffFragment2;

/**
 * Implements the click callback so the ClickHandler instances built in the constructor can
 * dispatch back to onClick.
 */
public class StaffDetailsBinding extends ProfileFormBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 12 to 18 are matched by id. Slots 1 to 11 come from binding tags on the views
        // that receive listeners or texts, and slot 0 is the root scroll view.
        sViewsWithIds.put(R.id.text_view_add_designation, 12);
        sViewsWithIds.put(R.id.text_view_label_salary_type, 13);
        sViewsWithIds.put(R.id.recycler_view_salary_type, 14);
        sViewsWithIds.put(R.id.recycler_view_staff_duration, 15);
        sViewsWithIds.put(R.id.text_input_layout_salary, 16);
        sViewsWithIds.put(R.id.edit_text_salary, 17);
        sViewsWithIds.put(R.id.content_loading_progress_bar, 18);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each of these listener fields holds a ClickHandler built with the number in its name, and
     * onClick switches on that number.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public StaffDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StaffDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed in as the NestedScrollView rather than kept in a separate
        // root field, so scrollView has its tag cleared below like the other tagged views.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the binding tags of the twelve views that mapBindings located by tag.
        this.editTextDesignation.setTag(null);
        this.editTextJoinDate.setTag(null);
        this.editTextManageDate.setTag(null);
        this.clearIcon.setTag(null);
        this.scrollView.setTag(null);
        this.textInputLayoutDesignation.setTag(null);
        this.textInputLayoutJoinDate.setTag(null);
        this.textInputLayoutManageDate.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        // The root is tagged with this binding. The handlers below are created before
        // invalidateAll, so they already exist when the first executeBindings attaches them.
        setRootTag(root);
        // listeners
        mCallback6 = new callback.ClickHandler(this, 6);
        mCallback4 = new callback.ClickHandler(this, 4);
        mCallback2 = new callback.ClickHandler(this, 2);
        mCallback7 = new callback.ClickHandler(this, 7);
        mCallback5 = new callback.ClickHandler(this, 5);
        mCallback3 = new callback.ClickHandler(this, 3);
        mCallback1 = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It satisfies both the 0x4 listener check and the 0x6
                // text check in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the view model and id 17 the strings source; any other id returns false.
        if (7 == variableId) {
            setViewModel((AddStaffFragment2) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AddStaffFragment2 ViewModel) {
        // The view model raises 0x1, which neither mask in executeBindings tests, so no view
        // changes. The click handlers read mViewModel when a click happens and pick up the new
        // value that way.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStrings(@Nullable VernacularStrings Strings) {
        // The strings source goes into mStringsModel and raises 0x2, which the 0x6 mask catches,
        // so all hints and texts are refreshed.
        this.mStringsModel = Strings;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Ids come in pairs. 1 and 2 open the designation search, 3 and 4 the join-date picker, 5 and
     * 6 the manage-date picker, and 7 shows the duration info. Each text input layout and its edit
     * text share one action.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                AddStaffFragment2 viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model was read into a local once, so this check and the call below see
                // the same value. With no view model set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the manage-date edit text through mCallback6.
                    viewModel.showManageDatePicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                AddStaffFragment2 viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the join-date edit text through mCallback4.
                    viewModel.showJoinDatePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AddStaffFragment2 viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the designation edit text through mCallback2.
                    viewModel.openDesignationSearch();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                AddStaffFragment2 viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the clear icon, whose listener is mCallback7.
                    viewModel.showDurationInfo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                AddStaffFragment2 viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the manage-date text input layout through mCallback5; case 6
                    // serves its edit text.
                    viewModel.showManageDatePicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AddStaffFragment2 viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showJoinDatePicker();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                AddStaffFragment2 viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from the designation text input layout through mCallback1; case 2
                    // does the same for the edit text.
                    viewModel.openDesignationSearch();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter running during this pass
            // re-marks the flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // strings
        VernacularStrings strings = this.mStringsModel;
        // strings.getString("hint_join_date")
        java.lang.String stringsGetStringHintJoinDate = null;
        // strings.getString("error_empty_staff_duration")
        java.lang.String stringsGetStringErrorEmptyStaffDuration = null;
        // strings.getString("label_staff_duration")
        java.lang.String stringsGetStringLabelStaffDuration = null;
        // strings.getString("error_empty_salary_type")
        java.lang.String stringsGetStringErrorEmptySalaryType = null;
        // strings.getString("hint_manage_date")
        java.lang.String stringsGetStringHintManageDate = null;
        // strings.getString("hint_staff_designation")
        java.lang.String stringsGetStringHintStaffDesignation = null;
        // strings.getString("generic_error_message")
        java.lang.String stringsGetStringGenericErrorMessage = null;

        // 0x6 covers a new strings source (0x2) and a full rebind (0x4). For example, after
        // setStrings alone dirtyFlags is 0x2, and 0x2 & 0x6 is 0x2, so all seven strings are read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null source all seven values stay null and are still applied below.
            if (strings != null) {
                // read strings.getString("hint_join_date")
                stringsGetStringHintJoinDate = strings.getString("hint_join_date");
                // read strings.getString("error_empty_staff_duration")
                stringsGetStringErrorEmptyStaffDuration = strings.getString("error_empty_staff_duration");
                // read strings.getString("label_staff_duration")
                stringsGetStringLabelStaffDuration = strings.getString("label_staff_duration");
                // read strings.getString("error_empty_salary_type")
                stringsGetStringErrorEmptySalaryType = strings.getString("error_empty_salary_type");
                // read strings.getString("hint_manage_date")
                stringsGetStringHintManageDate = strings.getString("hint_manage_date");
                // read strings.getString("hint_staff_designation")
                stringsGetStringHintStaffDesignation = strings.getString("hint_staff_designation");
                // read strings.getString("generic_error_message")
                stringsGetStringGenericErrorMessage = strings.getString("generic_error_message");
            }
        }
        // Listeners are attached only on a full rebind, since the handler objects never change.
        // Later passes triggered by setViewModel or setStrings leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editTextDesignation.setOnClickListener(mCallback2);
            this.editTextJoinDate.setOnClickListener(mCallback4);
            this.editTextManageDate.setOnClickListener(mCallback6);
            this.clearIcon.setOnClickListener(mCallback7);
            // Both the layout and its edit text get a listener, so a tap on either one opens the
            // same designation search.
            this.textInputLayoutDesignation.setOnClickListener(mCallback1);
            this.textInputLayoutJoinDate.setOnClickListener(mCallback3);
            this.textInputLayoutManageDate.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hints go to the TextInputLayouts, not to the edit texts inside them.
            this.textInputLayoutDesignation.setHint(stringsGetStringHintStaffDesignation);
            this.textInputLayoutJoinDate.setHint(stringsGetStringHintJoinDate);
            this.textInputLayoutManageDate.setHint(stringsGetStringHintManageDate);
            // ViewUtils.setText receives each value even when it is null, which is the case before
            // any strings source is set.
            com.talririo.ui.customviews.ViewUtils.setText(this.errorText, stringsGetStringGenericErrorMessage);
            com.talririo.ui.customviews.ViewUtils.setText(this.hintText, stringsGetStringErrorEmptySalaryType);
            com.talririo.ui.customviews.ViewUtils.setText(this.countText, stringsGetStringLabelStaffDuration);
            com.talririo.ui.customviews.ViewUtils.setText(this.actionText, stringsGetStringErrorEmptyStaffDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
