/*
 * Binds an add-achievement form to its views and data. It looks up the views under the root once
 * and hands them to the base binding, fills a button text and three field hints from a
 * VernacularStrings lookup, and routes two click listeners to the bound AddAchievementActivity.
 * Setters record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears that mask under the object's lock and updates only the views whose bits are
 * set. The included header binding is invalidated, rebound and given the lifecycle owner together
 * with this one, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.activities.profile.AddAchievementActivity;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;

public class AddAchievementBinding extends AddAchievementBaseBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    static {
        // The bindings array has 9 slots. The root is slot 0, the included content_header_layout
        // fills slot 6, and the two id-found edit texts fill slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"content_header_layout"},
                new int[]{6}, new int[]{R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext_achievement, 7);
        sViewsWithIds.put(R.id.edittext_authority, 8);
    }

    public AddAchievementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns the 9-entry array indexed by
        // the slots declared above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddAchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. A null slot
        // is passed as null rather than cast, and a view of the wrong type would throw
        // ClassCastException here. The local field count is 1.
        super(bindingComponent, root, 1
                , bindings[5] != null ? (Button) bindings[5] : null
                , bindings[7] != null ? (TextInputEditText) bindings[7] : null
                , bindings[8] != null ? (TextInputEditText) bindings[8] : null
                , bindings[4] != null ? (TextInputEditText) bindings[4] : null
                , bindings[1] != null ? (TextInputLayout) bindings[1] : null
                , bindings[2] != null ? (TextInputLayout) bindings[2] : null
                , bindings[3] != null ? (TextInputLayout) bindings[3] : null
                , bindings[6] != null ? (HeaderLayoutBinding) bindings[6] : null
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.mButtonSave.setTag(null);
        this.mInputDescription.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mLayoutTitle.setTag(null);
        this.mLayoutCompany.setTag(null);
        this.mLayoutDescription.setTag(null);
        // Registers the included header binding as a child, so its pending state and rebinds go
        // with this binding.
        setContainedBinding(this.mIncludeFields);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        // Sets the initial mask so the first executeBindings sets texts, hints and listeners even
        // before any variable is supplied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included header
        // binding still has its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8L, rather than OR-ing it, replaces earlier bits. Bit 0x8 alone is enough
            // because the text block tests 0xc (0x4 | 0x8) and the listener block tests 0x8.
            mDirtyFlags = 8L;
        }
        mIncludeFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 10 = activity, 17 = view model
        boolean variableSet = true;
        // An unrecognized id returns false, so the caller learns the variable does not belong to
        // this layout.
        if (10 == variableId) {
            setActivity((AddAchievementActivity) variable);
        } else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(AddAchievementActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // No mask in executeBindings contains bit 0x2. The click listeners read mActivity at
            // click time, not at bind time, so this bit only makes hasPendingBindings return true.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside the 0xc mask, so a new view model makes the next bind re-read
            // all four strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Source 1 is wired to the description input and source 2 to the save button. Any other id
        // matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                AddAchievementActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is ignored rather than failing.
                if (activityJavaLangObjectNull) {

                    activity.showDatePicker();
                }


                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                AddAchievementActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showDeleteDialog();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask in one locked step means a setter that runs during this
            // method marks fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getString("label_delete_achievement")
        String viewModelGetStringLabelDeleteAchievement = null;
        // viewModel
        VernacularStrings viewModel = this.viewModel;
        // viewModel.getString("label_achievement")
        String viewModelGetStringLabelAchievement = null;
        // viewModel.getString("label_year")
        String viewModelGetStringLabelYear = null;
        // viewModel.getString("label_issuing_authority")
        String viewModelGetStringLabelIssuingAuthority = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the four strings stay null, and the block below still pushes
        // those nulls into the views. Example: on the first bind, dirtyFlags is 0x8 and viewModel
        // is null, so 0x8 & 0xc = 0x8 passes and the button text and hints are all set to null.
        if ((dirtyFlags & 0xcL) != 0 && viewModelJavaLangObjectNull) {


            viewModelGetStringLabelIssuingAuthority = viewModel.getString("label_issuing_authority");
            viewModelGetStringLabelDeleteAchievement = viewModel.getString("label_delete_achievement");
            viewModelGetStringLabelAchievement = viewModel.getString("label_achievement");
            viewModelGetStringLabelYear = viewModel.getString("label_year");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtils.setText(this.mButtonSave, viewModelGetStringLabelDeleteAchievement);
            this.mLayoutTitle.setHint(viewModelGetStringLabelAchievement);
            this.mLayoutCompany.setHint(viewModelGetStringLabelIssuingAuthority);
            this.mLayoutDescription.setHint(viewModelGetStringLabelYear);
        }
        // 0x8 is set by invalidateAll
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation, because the two callback objects
            // are final and never change.
            this.mButtonSave.setOnClickListener(mCallback2);
            this.mInputDescription.setOnClickListener(mCallback1);
        }
        // Runs the included header binding's pending bindings in the same pass as this one.
        ViewDataBinding.executeBindingsOn(mIncludeFields);
    }

    /**
     * No observable fields are watched, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
