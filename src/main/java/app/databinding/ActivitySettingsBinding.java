/*
 * Binding for a settings screen that only exposes its views: a toolbar, a title text, a back-arrow
 * image and a notification row, found by id in slots 1 to 4, with the root in slot 0. It has no
 * variables, so executeBindings only clears the dirty flags and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ActivitySettingsBinding extends ImageTextToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_settings, 1);
        sViewsWithIds.put(R.id.textview_settings_title, 2);
        sViewsWithIds.put(R.id.imageview_arrow_back, 3);
        sViewsWithIds.put(R.id.layout_whatsapp_notification, 4);
    }
    /**
     * -1 until the first pass; invalidateAll sets it to 1, so hasPendingBindings reports true
     * until executeBindings resets it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id, although no value is stored.
        return true;
    }

    private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // 0 local fields because nothing is observed. The casts must match the layout's view types
        // or construction fails with ClassCastException.
        super(bindingComponent, root_, 0, (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
