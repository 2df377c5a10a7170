/*
 * Concrete data binding for a welcome screen for a candidate, with a success image, title, mobile
 * and email texts, a button container and a primary button. Its view model supplies four localized
 * strings: setViewModel marks flag 0 dirty and asks for a rebind, and executeBindings reads the
 * four strings and writes them to the button and three text views with ViewUtils.setText. Views
 * found by ID are passed to the parent binding and never written here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class WelcomeCandidateBinding extends ContentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // IDs fill slots 5 to 9; slots 0 to 4 hold the root and the four views that receive text,
        // placed by mapBindings from their binding tags.
        sViewsWithIds.put(R.id.image_view_success, 5);
        sViewsWithIds.put(R.id.text_view_title, 6);
        sViewsWithIds.put(R.id.text_view_mobile, 7);
        sViewsWithIds.put(R.id.text_view_email, 8);
        sViewsWithIds.put(R.id.layout_button_container, 9);
    }

    public WelcomeCandidateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: five tagged views, the root among them, and five found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WelcomeCandidateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slots are passed out of sequence; slot
        // 4, the only AppCompatButton, comes first and slot 0, the root ConstraintLayout, second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the marker tags on the five tagged views, now reachable through the fields the
        // parent constructor set.
        this.buttonPrimary.setTag(null);
        this.containerLayout.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFive.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first rebind fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 17 is the only one accepted; for any other ID the value is ignored and false
        // is returned.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the view model as changed; notifyPropertyChanged(17) informs property
            // listeners and requestRebind schedules executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel call during this pass sets a new
        // bit and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        VernacularStrings viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getString("button_start_job_search")
        java.lang.String viewModelGetStringButtonStartJobSearch = null;
        // viewModel.getString("label_welcome_candidate_sub_title")
        java.lang.String viewModelGetStringLabelWelcomeCandidateSubTitle = null;
        // viewModel.getString("label_welcome_candidate_title")
        java.lang.String viewModelGetStringLabelWelcomeCandidateTitle = null;
        // viewModel.getString("label_upload_educational_certificates")
        java.lang.String viewModelGetStringLabelUploadEducationalCertificates = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Lookups run only when the view model is set and a relevant bit is dirty; with a null
        // view model all four strings stay null. Example: right after construction the flags are
        // 0x2, 0x2 & 0x3 is 2, so with a view model present all four keys are read.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelGetStringButtonStartJobSearch = viewModel.getString("button_start_job_search");
            viewModelGetStringLabelWelcomeCandidateSubTitle = viewModel.getString("label_welcome_candidate_sub_title");
            viewModelGetStringLabelWelcomeCandidateTitle = viewModel.getString("label_welcome_candidate_title");
            viewModelGetStringLabelUploadEducationalCertificates = viewModel.getString("label_upload_educational_certificates");
        }

        // Same mask without the null check, so a null view model still leads to four setText calls
        // with null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Key-to-view pairing: the job search text goes to buttonPrimary, the subtitle to
                // textViewOne, the certificates label to textViewThree and the title to
                // textViewFive.
                ViewUtils.setText(this.buttonPrimary, viewModelGetStringButtonStartJobSearch);
                ViewUtils.setText(this.textViewOne, viewModelGetStringLabelWelcomeCandidateSubTitle);
                ViewUtils.setText(this.textViewThree, viewModelGetStringLabelUploadEducationalCertificates);
                ViewUtils.setText(this.textViewFive, viewModelGetStringLabelWelcomeCandidateTitle);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
