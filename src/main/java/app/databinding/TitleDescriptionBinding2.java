/*
 * Binds a layout with a title, a subtitle, a description and a divider, none of it driven by
 * variables. The constructor maps five views, passes the three texts and the divider to the parent
 * class, and requests one pass. executeBindings then only clears the dirty flag, which is what
 * hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class TitleDescriptionBinding2 extends AbstractThreeTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 4, and mapBindings puts the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_sub_title, 2);
        sViewsWithIds.put(R.id.text_view_description, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits start set, so pending bindings are reported until the first pass runs.
     */
    private long mDirtyFlags = -1;

    public TitleDescriptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleDescriptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the texts in reverse slot order, with the description from slot 3
        // first and the title from slot 1 third, followed by the divider from slot 4.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view so later lookups find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass that, in this class, only resets the flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, so hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
