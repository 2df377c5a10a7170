/*
 * Binds a layout of loading, message and no-credits panels, a plan card and credit buttons, with
 * no included layouts. A static ID table maps 26 view IDs to slots 1 to 26 of the array that
 * mapBindings fills. The private constructor passes those views to ProfileDetailBinding2 in that
 * superclass's parameter order. Two variable ids, 7 and 17, are accepted by setVariable and stored
 * in mPresenter and mStrings. executeBindings only clears the dirty flags, so no view is updated
 * from them here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public class MessageCreditsBinding extends ProfileDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = null;
    }
    @Nullable
    private static final android.util.SparseIntArray viewIdsSparseArray;
    static {
        // Slot numbers must match the casts in the private constructor. For example,
        // card_view_credits maps to 16, and bindings[16] is cast to CardView as the first
        // superclass view argument.
        viewIdsSparseArray = new android.util.SparseIntArray();
        viewIdsSparseArray.put(com.talririo.R.id.constraint_layout_loading, 1);
        viewIdsSparseArray.put(com.talririo.R.id.progress_bar, 2);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_loading, 3);
        viewIdsSparseArray.put(com.talririo.R.id.constraint_layout_message, 4);
        viewIdsSparseArray.put(com.talririo.R.id.image_view_message, 5);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_message_title, 6);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_message_message, 7);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_message_link, 8);
        viewIdsSparseArray.put(com.talririo.R.id.rating_bar_message, 9);
        viewIdsSparseArray.put(com.talririo.R.id.chip_group_message, 10);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_message_negative_button, 11);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_message_positive_button, 12);
        viewIdsSparseArray.put(com.talririo.R.id.constraint_layout_credits, 13);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_no_credits_title, 14);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_no_credits_message, 15);
        viewIdsSparseArray.put(com.talririo.R.id.card_view_credits, 16);
        viewIdsSparseArray.put(com.talririo.R.id.textview_plan_name, 17);
        viewIdsSparseArray.put(com.talririo.R.id.textview_plan_info, 18);
        viewIdsSparseArray.put(com.talririo.R.id.textview_price_offer, 19);
        viewIdsSparseArray.put(com.talririo.R.id.textview_inc_text, 20);
        viewIdsSparseArray.put(com.talririo.R.id.textview_price, 21);
        viewIdsSparseArray.put(com.talririo.R.id.textview_discount, 22);
        viewIdsSparseArray.put(com.talririo.R.id.separator, 23);
        viewIdsSparseArray.put(com.talririo.R.id.linear_layout_feature_container, 24);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_see_all_credits, 25);
        viewIdsSparseArray.put(com.talririo.R.id.text_view_buy_credits, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set so the binding is pending until the first executeBindings; the
     * constructor's invalidateAll then replaces this with 0x4.
     */
    private long dirtyFlags = -1L;


    public MessageCreditsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: index 0 is the root and 1 to 26 come from the ID table, since there are no
        // includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdsSparseArray));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 takes an allowance.ui.SlaBottomSheet and id 17 takes a VernacularStrings. A
        // non-null value of any other type makes the cast throw ClassCastException, and any other
        // id returns false so the caller knows it was not handled.
        if (7 == variableId) {
            setCreditsItem((allowance.ui.SlaBottomSheet) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags and binds nothing, so afterwards hasPendingBindings returns false
            // until invalidateAll sets a bit again.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this method, so every new binding starts with exactly one
                // rebind pending.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change
        // ever asks for a rebind.
        return false;
    }

    private MessageCreditsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers: 16, 10, 13, 1, 4 and so on.
        // bindings[20] and bindings[21] are cast to plain TextView while the other text slots are
        // AppCompatTextView, so the layout must declare matching widget types or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RatingBar) bindings[9]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Slot 0 has no ID-table entry because mapBindings places the root there; its binding tag
        // is cleared once found.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setCreditsItem(@Nullable allowance.ui.SlaBottomSheet CreditsItem) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mPresenter = CreditsItem;
    }
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        // Like setCreditsItem, this only stores the VernacularStrings in mStrings.
        this.mStrings = viewModel;
    }

}
