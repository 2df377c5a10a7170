/*
 * Binds the add-staff form: it fills the shared form views with localized strings and sends clicks
 * on the root layout to the add-staff screen's add-from-contact handler. Two setters store a
 * screen object and a string source, mark a dirty bit and ask for a rebind. executeBindings reads
 * and clears those bits and pushes only the work they call for into the views. invalidateAll marks
 * the full-refresh bit, and onClick reads the current screen object each time a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.staff2.AddStaffFragment;
import com.talririo.R;

public class AddStaffBinding extends AutoFillFormBinding implements ClickHandler.ClickCallback  {

    /**
     * Views listed here are found by resource id and put into the given slot of the bindings
     * array. Slots 0 through 7 are filled from the layout's binding tags instead.
     */
    final private static ViewDataBinding.IncludedLayouts includes = null;
    final private static SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_add_from_contact_label, 8);
        viewsWithIds.put(R.id.view_divider_1, 9);
        viewsWithIds.put(R.id.view_divider_2, 10);
        viewsWithIds.put(R.id.edit_text_name, 11);
        viewsWithIds.put(R.id.edit_text_number, 12);
        viewsWithIds.put(R.id.recycler_view, 13);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. Bit
     * 0x1 means the screen object changed, 0x2 means the strings changed and 0x4 means a full
     * refresh.
     */
    private long dirtyFlags = -1;
    final private NestedScrollView rootScrollView;
    
    // Handler Objects
    private final android.view.View.OnClickListener addFromContactClickListener;
    public AddStaffBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the bindings array size, so slots 0 through 13 must match the indices used in both
        // constructors.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private AddStaffBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.talririo.ui.customviews.MobileAutoFillEditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Tags used to find views during mapping are cleared so they do not stay on the inflated
        // views.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.helperText.setTag(null);
        this.errorText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Listeners
        this.addFromContactClickListener = (new ClickHandler(this, 1));
        // Sets the full-refresh bit and schedules the first bind, so views get their strings
        // before they are shown.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 7 takes the screen object and id 17 takes the string source. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (7 == variableId) {
            setAddStaffViewModel((AddStaffFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings never tests that bit alone. The screen object is read only
     * when a click happens, so replacing it needs no view update.
     */
    public void setAddStaffViewModel(AddStaffFragment AddStaffViewModel) {
        this.mPresenter = AddStaffViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // mPresenter != null
        boolean presenterJavaLangObjectNull = false;
        // mPresenter
        AddStaffFragment addStaffViewModel = mPresenter;



        presenterJavaLangObjectNull = (addStaffViewModel) != (null);
        if (presenterJavaLangObjectNull) {


            addStaffViewModel.onAddFromContactClicked();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the bind
        // marks fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String hintStaffFullNameStr = null;
        java.lang.String errorEmptyGenderStr = null;
        java.lang.String labelAddFromContactStr = null;
        java.lang.String labelOrStr = null;
        java.lang.String labelGenderStr = null;
        java.lang.String hintStaffMobileNumberStr = null;
        VernacularStrings viewModel = this.mViewModel;

        // 0x6 covers a string change or a full refresh. For example, setViewModel alone leaves
        // flags at 0x2, and 0x2 & 0x6 = 2, so the texts are rebound while the listener block below
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no string source, every string stays null and null is passed to each view.
                if (viewModel != null) {
                    // read viewModel.error_empty_gender
                    errorEmptyGenderStr = viewModel.getString("error_empty_gender");
                    // read viewModel.label_add_from_contact
                    labelAddFromContactStr = viewModel.getString("label_add_from_contact");
                    // read viewModel.label_or
                    labelOrStr = viewModel.getString("label_or");
                    // read viewModel.label_gender
                    labelGenderStr = viewModel.getString("label_gender");
                    // read viewModel.hint_staff_mobile_number
                    hintStaffMobileNumberStr = viewModel.getString("hint_staff_mobile_number");
                    // read viewModel.hint_staff_full_name
                    hintStaffFullNameStr = viewModel.getString("hint_staff_full_name");
                }


                if ((dirtyFlags & 0x6L) != 0) {

                    com.talririo.ui.customviews.ViewUtils.setText(this.submitButton, labelAddFromContactStr);
                        this.emailLayout.setHint(hintStaffFullNameStr);
                        this.phoneLayout.setHint(hintStaffMobileNumberStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.helperText, labelGenderStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.errorText, errorEmptyGenderStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.footerText, labelOrStr);
                }
            }
        // Only invalidateAll sets 0x4, so the click listener is attached once per full refresh
        // rather than on every string change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.addFromContactClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
