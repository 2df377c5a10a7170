/*
 * Binds an education row made of an icon, an edit button and two text views inside a constraint
 * layout, passing the four child views to ActionItemBinding. The public constructor maps the tree
 * into a five-slot array by view id. The private constructor then forwards the children, clears
 * the root tag and calls invalidateAll. No layout variables are stored, and executeBindings only
 * resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EducationItemBinding extends ActionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids to slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.talririo.R.id.imageview_education_icon, 1);
        viewIdMap.put(com.talririo.R.id.textview_graduation_place, 2);
        viewIdMap.put(com.talririo.R.id.imagebutton_education_edit, 3);
        viewIdMap.put(com.talririo.R.id.textview_graduation, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public EducationItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root slot plus the four id-mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()  {
        synchronized(this) {
            // Replaces the flags with bit 0x1 rather than OR-ing it in, then asks for a rebind
            // pass that will clear it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private EducationItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                 Object[] bindings) {
        // Slots are reordered to the parent's argument order: button from slot 3, icon from slot
        // 1, then the texts from slots 4 and 2.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared once mapBindings has placed the view in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
