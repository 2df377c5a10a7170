package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.PersonalDetailsBinding;

/**
 * Binding of layout fragment_experience_onboarding; it declares no variables, so it only holds the views of PersonalDetailsBinding.
 */
public class FragmentExperienceOnboardingBindingImpl extends PersonalDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.terms_check_box, 2);
        sViewsWithIds.put(R.id.tags_chip_group, 3);
        sViewsWithIds.put(R.id.photo_image, 4);
        sViewsWithIds.put(R.id.details_container, 5);
        sViewsWithIds.put(R.id.top_container, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
        sViewsWithIds.put(R.id.field_one_input, 8);
        sViewsWithIds.put(R.id.field_two_input, 9);
        sViewsWithIds.put(R.id.field_three_input, 10);
        sViewsWithIds.put(R.id.field_four_input, 11);
        sViewsWithIds.put(R.id.field_five_input, 12);
        sViewsWithIds.put(R.id.field_six_input, 13);
        sViewsWithIds.put(R.id.field_one_layout, 14);
        sViewsWithIds.put(R.id.field_two_layout, 15);
        sViewsWithIds.put(R.id.field_three_layout, 16);
        sViewsWithIds.put(R.id.field_four_layout, 17);
        sViewsWithIds.put(R.id.field_five_layout, 18);
        sViewsWithIds.put(R.id.field_six_layout, 19);
        sViewsWithIds.put(R.id.heading_text, 20);
        sViewsWithIds.put(R.id.label_text, 21);
        sViewsWithIds.put(R.id.value_text, 22);
        sViewsWithIds.put(R.id.hint_text, 23);
        sViewsWithIds.put(R.id.error_text, 24);
    }

    private long mDirtyFlags = -1L;

    public FragmentExperienceOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentExperienceOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]);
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
