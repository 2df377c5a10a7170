/*
 * Binds the app-bar layout. mapBindings finds the root, toolbar, back button, two titles and
 * fragment container by id and puts them into a seven-slot array, and the private constructor
 * hands them to the parent's typed fields. No view here has bound text or listeners, so
 * executeBindings only clears the dirty flag, and the strings variable is just stored.
 * Construction ends in invalidateAll, which leaves one bind pending until the framework runs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class AppBarBinding extends AppBarFragmentBinding {

    private static final IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 holds the root layout,
     * which is read separately in the constructor.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar_layout, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.image_button_back, 3);
        VIEW_IDS.put(R.id.text_view_title, 4);
        VIEW_IDS.put(R.id.text_view_to, 5);
        VIEW_IDS.put(R.id.fragment_container_view, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so a pending bind is reported until the first executeBindings.
     * Field initializers run before the constructor body, so invalidateAll then replaces this
     * value with 2.
     */
    private long dirtyFlags = -1;

    public AppBarBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES,
                VIEW_IDS));
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private AppBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The slot read here must match VIEW_IDS; for example, the toolbar was registered as 2 and
        // is read from bindings[2].
        super(bindingComponent, view, 0
                , (AppBarLayout) bindings[1]
                , (FragmentContainerView) bindings[6]
                , (AppCompatImageButton) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (Toolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been located.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 17 is the binding id of the strings variable
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the strings without setting a dirty bit or requesting a rebind; no view in this
     * binding reads them.
     */
    public void setStrings(VernacularStrings Strings) {

        this.viewModel = Strings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
