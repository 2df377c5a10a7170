package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.DashboardBinding;

/**
 * Binding of layout fragment_keys_bank: the views of DashboardBinding, and the custom plan form's words from the screen's
 * VernacularStrings.
 */
public class FragmentKeysBankBindingImpl extends DashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.left_button, 2);
        sViewsWithIds.put(R.id.middle_button, 3);
        sViewsWithIds.put(R.id.right_button, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.search_input, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.first_recycler, 10);
        sViewsWithIds.put(R.id.second_recycler, 11);
        sViewsWithIds.put(R.id.third_recycler, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.shimmer_layout, 14);
        sViewsWithIds.put(R.id.title_text, 15);
        sViewsWithIds.put(R.id.subtitle_text, 16);
        sViewsWithIds.put(R.id.hint_text, 17);
        sViewsWithIds.put(R.id.input_layout, 18);
        sViewsWithIds.put(R.id.value_text, 19);
        sViewsWithIds.put(R.id.unit_text, 20);
        sViewsWithIds.put(R.id.action_text, 21);
        sViewsWithIds.put(R.id.section_one, 22);
        sViewsWithIds.put(R.id.section_two, 23);
        sViewsWithIds.put(R.id.section_three, 24);
        sViewsWithIds.put(R.id.section_four, 25);
        sViewsWithIds.put(R.id.section_five, 26);
        sViewsWithIds.put(R.id.root_layout, 27);
        sViewsWithIds.put(R.id.pager, 28);
    }

    private long mDirtyFlags = -1L;

    public FragmentKeysBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentKeysBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.talririo.ui.customviews.HeightAdjustableViewPager) bindings[28]);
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
        // 17 is the screen's VernacularStrings (BaseFragment.inflateBinding): the custom plan form's words, as the
        // first commit's FragmentBuyCreditsBinding sets them.
        if (17 != variableId) {
            return false;
        }
        strings = (app.localization.VernacularStrings) variable;
        invalidateAll();
        return true;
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
        if (strings != null) {
            inputLayout.setHint(strings.getString("label_no_of_openings"));
            com.talririo.ui.customviews.ViewUtils.setText(unitText, strings.getString("label_your_budget"));
            com.talririo.ui.customviews.ViewUtils.setText(rightButton, strings.getString("button_submit_request"));
        }
    }
}
