/*
 * Binds a full-screen edit form whose close icon and save button forward clicks to a
 * FullScreenEditTextDialog. The public constructor maps the layout into a seven-slot array, and
 * the private one hands it to EditTextFormBinding, creates two ClickHandler listeners and calls
 * invalidateAll. The dialog arrives through setViewModel, directly or via setVariable with id 6,
 * and onClick reads it again on each click. executeBindings attaches the listeners when a full
 * rebind (bit 0x2) is pending, and all flag access locks on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.FullScreenEditTextDialog;

import com.talririo.R;

import callback.ClickHandler;

public class ExperienceFormBinding2 extends EditTextFormBinding implements ClickHandler.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 3 to 6 come from view ids; slot 1 (the icon image), slot 2 (the submit button) and
     * slot 0 (the root) have no entry, and the constructor clears their tags.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_header, 3);
        viewIdMap.put(R.id.divider, 4);
        viewIdMap.put(R.id.text_view_title, 5);
        viewIdMap.put(R.id.edit_text, 6);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public ExperienceFormBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the bindings array length, one more than the highest slot (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));

    }

    @Override
    public void setViewModel(FullScreenEditTextDialog ViewModel) {
        // Sets bit 0x1, which executeBindings ignores, so listeners are not re-attached; onClick
        // reads mViewModel at click time, so a new dialog applies from the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
                // Read once per click; if no dialog is set, both cases do nothing.
                FullScreenEditTextDialog viewModel = this.mViewModel;
        switch(callbackArg_0) {
            // Id 1 belongs to cancelListener, which executeBindings puts on iconImage, so tapping
            // the icon reaches onClickedClose.
            case 1: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onClickedClose();
                }
                break;
            }
            // Id 2 belongs to saveListener, on submitButton, so tapping the button reaches
            // onClickedSave.
            case 2: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onClickedSave();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made after this point pending for the
        // next pass instead of wiping it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The field order (cancel, save) is not the attachment order: the button gets the save
            // listener, the icon the cancel one.
            this.submitButton.setOnClickListener(this.saveListener);
            this.iconImage.setOnClickListener(this.cancelListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced by the full-rebind bit.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener cancelListener;
    private final android.view.View.OnClickListener saveListener;

    private ExperienceFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        this.submitButton.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
                        // Ids 1 and 2 are the case labels onClick switches on.
                        this.cancelListener = new ClickHandler(this, 1);
        this.saveListener = new ClickHandler(this, 2);
        // Must run after both listeners are created, because the pass it schedules (bit 0x2)
        // passes them to setOnClickListener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

            // Only id 6 is accepted; any other id returns false and changes nothing.
            if (6 == variableId) {
            setViewModel((FullScreenEditTextDialog) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        return false;
    }
}
