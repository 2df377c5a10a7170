/*
 * Binds a dialog layout whose root is a card, wiring two of its views to click handlers that
 * forward to a CustomAlertDialog. The public constructor resolves the layout's views into a
 * seven-slot array, and the private one hands them to UserHeaderBinding, creates two ClickHandler
 * listeners and calls invalidateAll. The dialog arrives through setCallbacks, directly or via
 * setVariable with id 6, and onClick reads it again on each click. executeBindings attaches the
 * listeners when a full rebind (bit 0x2) is pending, and every read or write of the flags locks on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.CustomAlertDialog;

import com.talririo.R;

import callback.ClickHandler;

public class DialogMessageBinding2 extends UserHeaderBinding implements ClickHandler.ClickCallback{

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; for example
     * R.id.image_view lands in slot 6, which the constructor passes to the superclass as the
     * CircleImageView. Slots 0 to 2 have no entry here, and the constructor clears the tags of the
     * views found in them.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraint_layout_container, 3);
        viewIdMap.put(R.id.textview_dialog_title, 4);
        viewIdMap.put(R.id.textview_dialog_message, 5);
        viewIdMap.put(R.id.image_view, 6);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public DialogMessageBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, one more than the highest slot used (6).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));

    }

    /**
     * Sets bit 0x1, but executeBindings acts only on bit 0x2, so listeners are not re-attached
     * here; because onClick reads mViewModel at click time, a new dialog still takes effect from
     * the next click.
     */
    public void setCallbacks(CustomAlertDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
                // Read once per click; when no dialog has been set, both cases do nothing.
                CustomAlertDialog viewModel = this.mViewModel;
        switch(callbackArg_0) {
            // Id 1 is the one given to firstClickListener, which executeBindings puts on nameText.
            case 1: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onNoClicked();
                }
                break;
            }
            // Id 2 is the one given to secondClickListener, which executeBindings puts on
            // subtitleText.
            case 2: {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onYesClicked();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs after this point raises a
        // fresh pending bit instead of having its change wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.nameText.setOnClickListener(this.firstClickListener);
            this.subtitleText.setOnClickListener(this.secondClickListener);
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
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full-rebind bit.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }
    private final androidx.cardview.widget.CardView rootCard;
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    private DialogMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
                        // Ids 1 and 2 are the case labels onClick switches on.
                        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        // Must come after both listeners exist: it sets bit 0x2, and the pass it schedules hands
        // them to setOnClickListener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

            // Only id 6 is accepted; any other id returns false and changes nothing.
            if (6 == variableId) {
            setCallbacks((CustomAlertDialog) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes a local field count of 0), so
        // there is never a change to react to.
        return false;
    }
}
