package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ProfileFormBinding3;

/**
 * Binding of layout fragment_candidate_basic_info_onboarding; it declares no variables, so it only holds the views of ProfileFormBinding3.
 */
public class FragmentCandidateBasicInfoOnboardingBindingImpl extends ProfileFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_button, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.edit_icon, 3);
        sViewsWithIds.put(R.id.gender_container, 4);
        sViewsWithIds.put(R.id.dob_container, 5);
        sViewsWithIds.put(R.id.gender_group, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.name_edit, 8);
        sViewsWithIds.put(R.id.email_edit, 9);
        sViewsWithIds.put(R.id.phone_edit, 10);
        sViewsWithIds.put(R.id.name_layout, 11);
        sViewsWithIds.put(R.id.email_layout, 12);
        sViewsWithIds.put(R.id.phone_layout, 13);
        sViewsWithIds.put(R.id.label_name, 14);
        sViewsWithIds.put(R.id.label_email, 15);
        sViewsWithIds.put(R.id.label_phone, 16);
        sViewsWithIds.put(R.id.label_gender, 17);
        sViewsWithIds.put(R.id.label_dob, 18);
        sViewsWithIds.put(R.id.label_submit, 19);
    }

    private long mDirtyFlags = -1L;

    public FragmentCandidateBasicInfoOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentCandidateBasicInfoOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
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
