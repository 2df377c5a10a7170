package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.FormFragmentBinding;

/**
 * Binding of layout fragment_add_staff_3; it declares no variables, so it only holds the views of FormFragmentBinding.
 */
public class FragmentAddStaff3BindingImpl extends FormFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_primary, 1);
        sViewsWithIds.put(R.id.card_secondary, 2);
        sViewsWithIds.put(R.id.terms_check_box, 3);
        sViewsWithIds.put(R.id.form_layout, 4);
        sViewsWithIds.put(R.id.country_input, 5);
        sViewsWithIds.put(R.id.city_input, 6);
        sViewsWithIds.put(R.id.name_input, 7);
        sViewsWithIds.put(R.id.email_input, 8);
        sViewsWithIds.put(R.id.phone_input, 9);
        sViewsWithIds.put(R.id.scroll_container, 10);
        sViewsWithIds.put(R.id.item_list, 11);
        sViewsWithIds.put(R.id.primary_switch, 12);
        sViewsWithIds.put(R.id.secondary_switch, 13);
        sViewsWithIds.put(R.id.country_layout, 14);
        sViewsWithIds.put(R.id.city_layout, 15);
        sViewsWithIds.put(R.id.name_layout, 16);
        sViewsWithIds.put(R.id.email_layout, 17);
        sViewsWithIds.put(R.id.label_country, 18);
        sViewsWithIds.put(R.id.label_city, 19);
        sViewsWithIds.put(R.id.label_name, 20);
        sViewsWithIds.put(R.id.phone_layout, 21);
        sViewsWithIds.put(R.id.label_phone, 22);
        sViewsWithIds.put(R.id.label_terms, 23);
        sViewsWithIds.put(R.id.top_divider, 24);
        sViewsWithIds.put(R.id.bottom_divider, 25);
    }

    private long mDirtyFlags = -1L;

    public FragmentAddStaff3BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentAddStaff3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]);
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
