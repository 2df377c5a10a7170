/*
 * Binds an incomplete-staff sheet: it fills four text views from a VernacularStrings lookup and
 * routes clicks on three of them to an IncompleteStaffSheet presenter. Setters record what changed
 * in mDirtyFlags and request a rebind, and executeBindings then rewrites only the parts tied to
 * the set bits. The click listeners are three ClickHandler objects built once in the constructor,
 * each with a source id that onClick switches on. Because onClick reads the current presenter at
 * click time, replacing the presenter needs no rebind of the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.IncompleteStaffSheet;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class StaffIncompleteBinding extends JobDetailBinding2 implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions get slots 5 to 9; slots 0 to 4 hold the root and the
        // four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
        sViewsWithIds.put(R.id.image_view_profile, 6);
        sViewsWithIds.put(R.id.text_view_name, 7);
        sViewsWithIds.put(R.id.text_view_designation, 8);
        sViewsWithIds.put(R.id.text_view_desc, 9);
    }
    /**
     * Listeners are created once and reused on every bind. The numbers in their names do not match
     * their source ids; for example, mCallback10 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;

    public StaffIncompleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StaffIncompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Tags on the root and the bound views are cleared after mapBindings has placed them in
        // the array.
        this.applyButton.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // In onClick, source id 2 leads to dismissWithStaff, id 3 to confirmAndDismiss and id 1 to
        // onCloseRequested. executeBindings attaches these listeners to priceText, applyButton and
        // titleText.
        mCallback9 = new ClickHandler(this, 2);
        mCallback11 = new ClickHandler(this, 3);
        mCallback10 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything, bit 0x1 marks a new presenter and bit 0x2 a new
                // view model.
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
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelButtonGoBack = null;
        java.lang.String viewModelTitleStaffIncomplete = null;
        java.lang.String viewModelButtonUpdateProfile = null;
        java.lang.String viewModelButtonDeleteStaff = null;
        VernacularStrings viewModel = this.viewModel;

        // Text is rewritten when the view model changed or everything was invalidated. With a null
        // view model, all four strings stay null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            if(viewModel != null) {
                // read viewModel.getString("button_go_back")
                viewModelButtonGoBack = viewModel.getString("button_go_back");
                // read viewModel.getString("title_staff_incomplete")
                viewModelTitleStaffIncomplete = viewModel.getString("title_staff_incomplete");
            }
            if(viewModel != null) {
                // read viewModel.getString("button_update_profile")
                viewModelButtonUpdateProfile = viewModel.getString("button_update_profile");
            }
            if(viewModel != null) {
                // read viewModel.getString("button_delete_staff")
                viewModelButtonDeleteStaff = viewModel.getString("button_delete_staff");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // applyButton gets "button_update_profile", titleText "button_go_back", priceText
            // "button_delete_staff" and descriptionText "title_staff_incomplete".
            ViewUtils.setText(this.applyButton, viewModelButtonUpdateProfile);
            ViewUtils.setText(this.titleText, viewModelButtonGoBack);
            ViewUtils.setText(this.priceText, viewModelButtonDeleteStaff);
            ViewUtils.setText(this.descriptionText, viewModelTitleStaffIncomplete);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. A new
        // presenter alone sets 0x1, which matches neither mask, so nothing is rewritten; the
        // listeners still reach the new presenter because onClick reads the field when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyButton.setOnClickListener(mCallback11);
            this.titleText.setOnClickListener(mCallback10);
            this.priceText.setOnClickListener(mCallback9);
        }
    }
    // bits of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (7 == variableId) {
                setPresenter((IncompleteStaffSheet) variable);
            }
            else if (17 == variableId) {
                setViewModel((VernacularStrings) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(IncompleteStaffSheet Presenter) {
        // The presenter is kept in the inherited detailViewModel field, which onClick reads on
        // each click.
        this.detailViewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners on id 17 are notified, and the rebind that follows picks up bit 0x2
        // to refresh all four texts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A source id outside 1 to 3 matches no case and does nothing, and a null presenter makes
        // any click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IncompleteStaffSheet detailViewModel = this.detailViewModel;
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailViewModel.onCloseRequested();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IncompleteStaffSheet detailViewModel = this.detailViewModel;
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailViewModel.dismissWithStaff();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                IncompleteStaffSheet detailViewModel = this.detailViewModel;
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {
                    detailViewModel.confirmAndDismiss();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
