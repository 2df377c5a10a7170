/*
 * Binds a card layout whose only bound content is an included company-info layout, passing each
 * binding step through to that included child. mapBindings fills 8 slots, with the include's
 * binding at slot 2 inside the view at slot 1, and the constructor registers that child as
 * infoPanel. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on infoPanel, and this binding has no variables or expressions of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

@SuppressWarnings("unchecked")
public class CompanyInfoBinding3 extends ItemCardBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares that the view at slot 1 contains one include, content_basic_company_info, whose
        // binding goes in slot 2; 8 is the total slot count and must equal the count given to
        // mapBindings.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludedLayouts.setIncludes(1,
                new String[] {"content_basic_company_info"},
                new int[] {2},
                new int[] {R.layout.content_basic_company_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageview_company_pic, 3);
        sViewsWithIds.put(R.id.textview_company_name_header, 4);
        sViewsWithIds.put(R.id.textview_company_location, 5);
        sViewsWithIds.put(R.id.view_company_rating, 6);
        sViewsWithIds.put(R.id.textview_about_company, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentRoot;

    public CompanyInfoBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private CompanyInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 2 holds the include's binding object
        // rather than a view, so it is cast to TripleTextBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (app.databinding.TripleTextBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registers infoPanel as a contained binding of this one, which is what lets the child be
        // rebound through this binding.
        setContainedBinding(this.infoPanel);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.contentRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh here also refreshes the included layout.
        infoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this one.
        infoPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expressions depend on them; the
            // pass exists to run the child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoPanel);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
