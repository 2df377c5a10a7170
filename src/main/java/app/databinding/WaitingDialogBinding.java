/*
 * Binds a layout with a ripple background and company and account texts, and fills one more text
 * from the string under "message_please_wait" in a localized string source. The public constructor
 * maps five slots, and the private one hands them to the parent. setViewModel, or setVariable with
 * id 17, marks the strings dirty and requests a rebind. executeBindings then reads that one key
 * and writes it to the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class WaitingDialogBinding extends DocumentTypeItemBinding {

    @Nullable
    private static final IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        // There are no included layouts; slots 2 to 4 are found by view id and slot 1 by binding
        // tag.
        includes = null;
        views = new SparseIntArray();
        views.put(com.talririo.R.id.ripple_background, 2);
        views.put(com.talririo.R.id.text_view_company, 3);
        views.put(com.talririo.R.id.text_view_account, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 1 marks new strings and bit 2 forces a full refresh; it starts with all bits set until
     * the constructor's invalidateAll sets 2.
     */
    private long dirtyFlags = -1L;
    private WaitingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3, following the parent constructor's parameter order
        // rather than slot order.
        super(bindingComponent, root, 0, (com.talririo.ui.customviews.RippleBackground) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that mapBindings used to find this text.
        this.countText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public WaitingDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view
                , 5, includes, views));
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Uses the same id 17 that setVariable accepts for the strings.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = dirtyFlags;
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // fresh bits for the next one.
            dirtyFlags = 0;
        }
        VernacularStrings viewModel = mViewModel;
        String viewModelGetStringKeyValueMessagePleaseWait = null;
        // Masks bits 1 and 2: a strings change gives 1 & 3 = 1 and a full refresh gives 2 & 3 = 2,
        // so either one writes the text, with null when no strings are set.
        long varDirtyflagVal = flags & 3;
        if (varDirtyflagVal != 0) {
            if (viewModel != null) {
                viewModelGetStringKeyValueMessagePleaseWait = viewModel.getString("message_please_wait");
            }
        }
        if (varDirtyflagVal != 0) {
            ViewUtils.setText(this.countText, viewModelGetStringKeyValueMessagePleaseWait);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableIntId, Object object) {
        boolean callback = true;
        // Only id 17 is accepted; any other id returns false and leaves the binding unchanged.
        if (17 == variableIntId) {
            this.setViewModel((VernacularStrings) object);
        } else {
            callback = false;
        }
        return callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
