/*
 * Binds a feedback screen made of an app bar and one included content layout, whose
 * RatingReviewBinding receives the strings. mapBindings uses the include table to create that
 * child at slot 1, and the constructor registers it as a contained binding. Lifecycle owner,
 * invalidation and pending checks are passed down to it. setStrings sets bit 0x2 and requests a
 * rebind. executeBindings forwards the strings through setLabels when bit 0x2 or 0x4 is set, then
 * always runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import app.localization.VernacularStrings;

public class SendFeedbackBinding extends ToolbarLayoutBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0, the root, includes content_send_feedback at slot 1. The app bar and toolbar in
        // slots 2 and 3 are found by id.
        includes = new IncludedLayouts( 4);
        includes.setIncludes(0, new String[] {"content_send_feedback"}, new int[] {1}, new int[] {R.layout.content_send_feedback});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar_container, 2);
        viewsWithIds.put(R.id.app_toolbar, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public SendFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SendFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field in ViewDataBinding, and onFieldChange handles
        // none.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (RatingReviewBinding) bindings[1]
            );
        // Ties the included binding to this one as its container, so the child is then driven from
        // executeBindings.
        this.setContainedBinding(this.includedContent);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included content gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included content counts as pending for the whole screen.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {
        this.mVernacularStrings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so the next pass rebinds its views in addition to
        // sending the strings again.
        includedContent.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings Strings = mVernacularStrings;


        // Example: after construction the flags are 0x4, so the first pass sends Strings, possibly
        // null, to setLabels. A later setStrings gives 0x2 and sends the new value.
        if ((dirtyFlags & 0x6L) != 0) {
            includedContent.setLabels(Strings);
        }
        // Runs regardless of the flags above, so the child applies whatever it has pending in the
        // same pass as this binding.
        ViewDataBinding.executeBindingsOn(includedContent);
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
