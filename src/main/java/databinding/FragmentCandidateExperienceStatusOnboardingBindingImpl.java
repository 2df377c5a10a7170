package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ProfileSettingsBinding;

/**
 * Binding of layout fragment_candidate_experience_status_onboarding; it declares no variables, so it only holds the views of ProfileSettingsBinding.
 */
public class FragmentCandidateExperienceStatusOnboardingBindingImpl extends ProfileSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_button, 1);
        sViewsWithIds.put(R.id.skills_chip_group, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.edit_image, 4);
        sViewsWithIds.put(R.id.camera_image, 5);
        sViewsWithIds.put(R.id.section_one, 6);
        sViewsWithIds.put(R.id.section_two, 7);
        sViewsWithIds.put(R.id.contact_layout, 8);
        sViewsWithIds.put(R.id.address_layout, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.first_name_input, 11);
        sViewsWithIds.put(R.id.last_name_input, 12);
        sViewsWithIds.put(R.id.first_name_layout, 13);
        sViewsWithIds.put(R.id.last_name_layout, 14);
        sViewsWithIds.put(R.id.heading_text, 15);
        sViewsWithIds.put(R.id.label_text, 16);
        sViewsWithIds.put(R.id.value_text, 17);
        sViewsWithIds.put(R.id.hint_text, 18);
        sViewsWithIds.put(R.id.error_text, 19);
    }

    private long mDirtyFlags = -1L;

    public FragmentCandidateExperienceStatusOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentCandidateExperienceStatusOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]);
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
