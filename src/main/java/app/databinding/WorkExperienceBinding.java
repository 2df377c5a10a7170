/*
 * Binds a work experience section: a title text filled from a VernacularStrings lookup, an add
 * button, a shimmer container, a RecyclerView and an included loader item with its own binding.
 * setViewModel marks the title dirty and requests a rebind. executeBindings sets the title when
 * the view model changed or on a full invalidate, and then runs the loader item's bindings on
 * every pass. Lifecycle calls are forwarded to the loader item so that it keeps pace with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class WorkExperienceBinding extends ShimmerListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, title 1, header 2, loader binding 3, add button 4, shimmer 5 and
        // RecyclerView 6. The include sits inside the header in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[] {"layout_item_loader"}, new int[] {3}, new int[] {R.layout.layout_item_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgbutton_add_experience, 4);
        sViewsWithIds.put(R.id.shimmer_experience, 5);
        sViewsWithIds.put(R.id.recyclerview_experience, 6);
    }
    private final android.widget.RelativeLayout containerLayout;
    private final androidx.appcompat.widget.LinearLayoutCompat headerLayout;
    private final ShimmerPlaceholderBinding loaderItem;

    public WorkExperienceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass order: button 4, RecyclerView 6, shimmer 5,
        // title 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.headerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.headerLayout.setTag(null);
        this.loaderItem = (ShimmerPlaceholderBinding) bindings[3];
        // Contained, so rebind requests from the loader go through this binding.
        setContainedBinding(loaderItem);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full invalidate and bit 0x1, set by setViewModel, marks a new view
                // model; the 0x3 mask in executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        loaderItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loaderItem.hasPendingBindings()) {
            return true;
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
        java.lang.String viewModelGetStringLabelWorkExperience = null;
        VernacularStrings viewModel = this.viewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the title is
        // looked up and set. With a null view model the string stays null and ViewUtils.setText
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read viewModel.getString("label_work_experience")
                viewModelGetStringLabelWorkExperience = viewModel.getString("label_work_experience");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.titleText, viewModelGetStringLabelWorkExperience);
        }
        // This call sits outside the flag checks, so the loader child is processed on every pass
        // of this binding.
        ViewDataBinding.executeBindingsOn(loaderItem);
    }
    // bits of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 17 is accepted; a value that is not a VernacularStrings throws
            // ClassCastException at the cast.
            if (17 == variableId) {
                setViewModel((VernacularStrings) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told that id 17 changed before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loaderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
