/*
 * Concrete binding for a key-value row that shows a content object's value in a text view next to
 * a circular image. setContent stores the object, sets a dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under lock and writes the value text. Only the
 * value text is bound from the content; the image view is located by id and left as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.ui.customviews.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class KeyValueItemBinding extends VernacularKeyValueBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only the circle image is found by id (slot 2). The root (slot 0) and the value text (slot 1)
     * are found by binding tag.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.circle_image_view, 2);
    }

    /**
     * Bit 1 means the content was set and bit 2 means invalidate all. The starting value of -1
     * marks everything dirty until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags2 = -1L;
    private final ConstraintLayout rootLayout;

    public KeyValueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 11 and returns false for every other id.
        if (11 != variableId) {
            return false;
        }
        setContent((VernacularKeyValueContent) variable);
        return true;
    }

    public void setContent(VernacularKeyValueContent content) {
        this.content = content;
        // The flag is updated under the lock because executeBindings copies and clears it under
        // the same lock.
        synchronized (this) {
            this.dirtyFlags2 |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        VernacularKeyValueContent content = this.content;
        // Example: after setContent the flags are 1, and 1 & 3 is nonzero, so the value is read.
        // With a null content, null is passed on as the text.
        String value = (3 & dirtyFlags) == 0 || content == null ? null : content.getValue();
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.valueText, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags2 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags2 = 2;
        }
        requestRebind();
    }

    private KeyValueItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the image) and slot 1 (the value text) are passed in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 0, (CircleImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root once it has been mapped.
        this.rootLayout.setTag(null);

        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
