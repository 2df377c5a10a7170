/*
 * Fills four labels of a profile summary from a localized strings object, looked up by key.
 * setViewModel sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * reads and clears the mask. When either bit is set and the object is non-null, it reads three
 * strings and writes them to the four views. The third and fourth texts receive the same
 * placeholder string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.ui.customviews.ViewUtils;

public class ProfileInfoBindingImpl extends SummaryTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so all five slots are found through the views' binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // 0x11 is 17, the id setViewModel passes to notifyPropertyChanged; any other id is
        // reported as unhandled.
        boolean handled = true;
        switch (variableId) {
            case 0x11:
                setViewModel((VernacularStrings) variableValue);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask together means a setter that runs during this pass still
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;

        String tLabelDOB = null;
        String tLabelGender = null;
        String tLabelHyphenHyphen = null;

        boolean test = ((dirtyFlags & 0x3L) != 0L);
        // With a null strings object all four texts are set to null, which clears them rather than
        // keeping old text.
        if (test && viewModel != null) {
            tLabelDOB = viewModel.getString("label_dob");
            tLabelGender = viewModel.getString("label_gender");
            tLabelHyphenHyphen = viewModel.getString("label_hyphen_hyphen");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.firstText, tLabelDOB);
            ViewUtils.setText(this.secondText, tLabelGender);
            ViewUtils.setText(this.thirdText, tLabelHyphenHyphen);
            // The fourth text reuses the placeholder string read for the third.
            ViewUtils.setText(this.fourthText, tLabelHyphenHyphen);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // The root is held here because the superclass takes only the four texts.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all four labels.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
