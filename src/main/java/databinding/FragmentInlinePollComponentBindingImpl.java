package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.databinding.ProgressListBinding4;

/**
 * Binding of layout fragment_inline_poll_component: the views of ProgressListBinding4, and the words of its view model
 * (variable 17) on them as PollBinding gives them.
 */
public class FragmentInlinePollComponentBindingImpl extends ProgressListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.third_button, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.list_container, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.primary_list, 10);
        sViewsWithIds.put(R.id.secondary_list, 11);
        sViewsWithIds.put(R.id.title_text, 12);
        sViewsWithIds.put(R.id.subtitle_text, 13);
        sViewsWithIds.put(R.id.label_one, 14);
        sViewsWithIds.put(R.id.label_two, 15);
        sViewsWithIds.put(R.id.label_three, 16);
        sViewsWithIds.put(R.id.empty_state, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }

    private long mDirtyFlags = -1L;

    public FragmentInlinePollComponentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentInlinePollComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]);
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
        if (17 != variableId) return false;
        mViewModel = (app.localization.VernacularStrings) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0 && mViewModel != null) {
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, mViewModel.getString("label_choose_your_opinion"));
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, mViewModel.getString("label_benefits"));
            com.talririo.ui.customviews.ViewUtils.setText(this.labelOne, mViewModel.getString("label_know_more"));
        }
    }
}
