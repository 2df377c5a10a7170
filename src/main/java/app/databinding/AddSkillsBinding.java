/*
 * Binds the skills-selection layout: the constructor maps the root and six id-tagged views into
 * slots and hands them to ScrollFormBinding, and the other methods only track a one-bit dirty
 * flag, since no variables or expressions feed any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class AddSkillsBinding extends ScrollFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot it fills in the array that mapBindings builds; slot 0 is kept
     * for the root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_add_skills_title, 1);
        sViewsWithIds.put(R.id.textview_sub_text_basic_info, 2);
        sViewsWithIds.put(R.id.text_view_select_label, 3);
        sViewsWithIds.put(R.id.text_view_select_count, 4);
        sViewsWithIds.put(R.id.scrollview_skills_chip, 5);
        sViewsWithIds.put(R.id.button_next, 6);
    }

    // views
    private final RelativeLayout mboundView0;
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 1, so a new
     * binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AddSkillsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root in slot 0 plus the six id entries in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private AddSkillsBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (ScrollView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root, before setRootTag
        // attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it as set, though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
