/*
 * Connects a layout made of a card, a picture, three staff text views and a recycler view to a
 * VernacularStrings source, and fills three header labels from its strings. The constructor finds
 * the views once through mapBindings. After that, setViewModel and invalidateAll raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under the
 * lock, and rewrites the labels when bit 0x2 or 0x4 is set. The presenter is only stored and plays
 * no part in binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;
import com.talririo.ui.fragments.payroll.ApprovePayoutAdditionalComponentsFragment;

import app.localization.VernacularStrings;

public class ApprovePayoutComponentsBinding extends ApprovePayoutBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS  = new SparseIntArray();
        // Slots 4 to 11 hold views found by resource id; slots 0 to 3 are the tagged views that
        // the constructor reads directly.
        VIEWS_WITH_IDS.put(R.id.card_view_staff, 4);
        VIEWS_WITH_IDS.put(R.id.layout_user_picture, 5);
        VIEWS_WITH_IDS.put(R.id.circle_imageview_picture, 6);
        VIEWS_WITH_IDS.put(R.id.text_view_staff_name, 7);
        VIEWS_WITH_IDS.put(R.id.text_view_location, 8);
        VIEWS_WITH_IDS.put(R.id.text_view_role, 9);
        VIEWS_WITH_IDS.put(R.id.layout_additional_component_header, 10);
        VIEWS_WITH_IDS.put(R.id.recycler_view_salary_components, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtitleTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView detailTextView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleTextView;

    public ApprovePayoutComponentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, which is the highest index in VIEWS_WITH_IDS
        // plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }
    private ApprovePayoutComponentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can return false without checking anything.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slots 1 to 3 are the labels written in executeBindings; each tag is cleared after lookup
        // so the marker mapBindings matched on no longer sits on the view.
        this.subtitleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.subtitleTextView.setTag(null);
        this.detailTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.detailTextView.setTag(null);
        this.titleTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleTextView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the first dirty state, so the labels are written on the first binding pass even
        // before any view model is given.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the presenter and 17 the view model; any other id returns false, so the caller
        // knows the variable was not taken.
        if (7  == variableId) {
            setPresenter((ApprovePayoutAdditionalComponentsFragment) variable);
        }
        else if (17  == variableId) {
            // A value that is not a VernacularStrings throws ClassCastException from this cast.
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; it is ORed in, so a pending 0x4 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any other pending bits; 0x4 alone still
                // passes the 0x6 mask in executeBindings, so every label is rewritten. The
                // all-ones start value of mDirtyFlags is overwritten here when the constructor
                // calls this method.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setViewModel call racing with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetLabelIsTaxableViewModelGetLabelAmountViewModelGetLabelComponents = null;
        java.lang.String viewModelGetLabelAmount = null;
        java.lang.String viewModelGetLabelComponents = null;
        VernacularStrings viewModel = mViewModel;

        // The 0x6 mask covers the view-model bit 0x2 and the invalidate bit 0x4; for flags 0x2,
        // 0x2 & 0x6 = 0x2, so the strings are fetched.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no view model, all three strings stay null and null is passed to
                // ViewUtils.setText for every label.
                if (viewModel != null) {
                    viewModelGetLabelIsTaxableViewModelGetLabelAmountViewModelGetLabelComponents = viewModel.getString("label_is_taxable");
                    viewModelGetLabelAmount = viewModel.getString("label_amount");
                    viewModelGetLabelComponents = viewModel.getString("label_components");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.subtitleTextView, viewModelGetLabelAmount);
            ViewUtils.setText(this.detailTextView, viewModelGetLabelIsTaxableViewModelGetLabelAmountViewModelGetLabelComponents);
            ViewUtils.setText(this.titleTextView, viewModelGetLabelComponents);
        }
    }

    public void setPresenter(@Nullable ApprovePayoutAdditionalComponentsFragment Presenter) {
        // Stored without touching mDirtyFlags or requesting a rebind, because executeBindings
        // never reads the presenter.
        this.mFragment = Presenter;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
