/*
 * Binds a card with a close icon, an info icon, a title, a description and two buttons.
 * mapBindings fills an eight-slot array by id, and the private constructor passes the views to the
 * parent's typed fields in the parent's parameter order, not in slot order. Nothing is bound to
 * data, so executeBindings only clears the dirty flag, and setStrings only stores its argument.
 * invalidateAll in the constructor leaves one pending bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;

public class CardActionBinding extends JobCardActionsBinding {

    private static final IncludedLayouts INCLUDES = null;

    /**
     * Assigns slots 1 to 7 by view id; slot 0 holds the root layout, which the constructor reads
     * separately.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.image_view_close, 1);
        VIEW_IDS.put(R.id.card_view, 2);
        VIEW_IDS.put(R.id.image_view_info, 3);
        VIEW_IDS.put(R.id.textview_title, 4);
        VIEW_IDS.put(R.id.textview_description, 5);
        VIEW_IDS.put(R.id.button_primary, 6);
        VIEW_IDS.put(R.id.button_secondary, 7);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets the value to 2.
     * executeBindings resets it to 0, and hasPendingBindings reports any nonzero value as pending.
     */
    private long dirtyFlags = -1;

    public CardActionBinding(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES,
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

    private CardActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The arguments follow the parent's parameter order, so the slots jump around: both
        // buttons (6, 7) come first, then the card (2), then the close icon (1).
        super(bindingComponent, view, 0
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[7]
                , (CardView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns false for any id but 17, so the caller learns that this binding did not take the
        // variable.
        boolean variableSet = true;
        // 17 is the binding id of the strings variable
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {

        this.viewModel = Strings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
