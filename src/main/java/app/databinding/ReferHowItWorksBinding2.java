/*
 * Concrete binding for one card that shows a model's label and description in two text views.
 * setModel stores the model, marks dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under a lock, reads both strings and writes them through ViewUtils.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.ReferHowItWorksModel;
import com.talririo.ui.customviews.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReferHowItWorksBinding2 extends ReferHowItWorksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // With 4 slots and slot 0 as the root container, the circle image is the only view looked
        // up by id.
        sViewsWithIds.put(R.id.circle_image_view, 3);
    }

    public ReferHowItWorksBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReferHowItWorksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ReferHowItWorksBinding's constructor order, with the image first and the
        // root container, slot 0, second.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit. The 0x3 mask below checks it together with the
            // model bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((ReferHowItWorksModel) variable);
        } else {
            // Any other id returns false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ReferHowItWorksModel model) {
        this.model = model;
        synchronized (this) {
            // Example: after a finished pass the flags are 0, this makes them 0x1, and 0x1 & 0x3
            // is nonzero, so the next pass rereads both strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReferHowItWorksModel model = this.model;
        String modelLabel = null;
        String modelDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null, and null is still passed to
            // ViewUtils.setText below.
            if (model != null) {
                // read model.label
                modelLabel = model.getLabel();
                // read model.desc
                modelDesc = model.getDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description goes to titleText and the label to subtitleText.
            ViewUtils.setText(this.titleText, modelDesc);
            ViewUtils.setText(this.subtitleText, modelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
