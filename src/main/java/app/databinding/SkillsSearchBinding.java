/*
 * Binds a skills search screen: a search row with back and save buttons, a search field with a
 * clear-text button, a chip group of added skills and an autocomplete recycler view. The
 * constructor maps eight view slots, passes seven of them to the superclass, keeps the
 * RelativeLayout root privately as rootLayout, clears its tag and schedules a first pass. That
 * pass only resets dirtyFlags; setVariable stores nothing and onFieldChange ignores every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.talririo.R;

public class SkillsSearchBinding extends SkillsSearchBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 7; slot 0 is the root, which needs no id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_search_row, 1);
        viewsWithIds.put(R.id.button_skills_arrow_back, 2);
        viewsWithIds.put(R.id.button_save_skills, 3);
        viewsWithIds.put(R.id.edittext_search_skills, 4);
        viewsWithIds.put(R.id.imagebutton_clear_text, 5);
        viewsWithIds.put(R.id.chipgroup_added_skills, 6);
        viewsWithIds.put(R.id.recyclerview_autocomplete, 7);
    }
    // views
    private final RelativeLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1;

    public SkillsSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are needed: the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private SkillsSearchBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. The save button
        // at slot 3 comes first, the back button at slot 2 comes second and the autocomplete list
        // at slot 7 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, although no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
