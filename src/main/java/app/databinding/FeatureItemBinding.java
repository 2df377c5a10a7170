/*
 * Concrete binding for an image-and-text item layout that maps its views once at construction and
 * binds no data afterwards. The public constructor lets mapBindings collect three slots from the
 * inflated tree: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the image and text ids
 * listed in sViewsWithIds. The private constructor hands those two children to
 * ImageTextBindingBase. The dirty flags only track whether a rebind is pending, and
 * executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class FeatureItemBinding extends ImageTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container;
    /**
     * Starts at -1 (every bit set) so hasPendingBindings reports true before the first bind; the
     * field initializer runs before the rest of the private constructor, whose invalidateAll then
     * replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_feature, 1);
        sViewsWithIds.put(R.id.text_view_name, 2);
    }

    public FeatureItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private FeatureItemBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
                , (AppCompatImageView) objects[1]
                , (AppCompatTextView) objects[2]
        );
        container = (ConstraintLayout) objects[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
