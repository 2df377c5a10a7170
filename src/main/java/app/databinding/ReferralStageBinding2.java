/*
 * Binds one stage of a referral transaction to a card. The title comes from the model's amount
 * label, the subtitle from its formatted date and the status from its stage. Two variables, model
 * (id 11) and strings (id 17), each have a setter that stores the value, sets its own dirty bit
 * and requests a rebind. executeBindings then recomputes only the text whose inputs changed, using
 * mask 0x5 for model-only values and 0x7 for the amount label, which needs both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReferralStageBinding2 extends app.databinding.ReferralStageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 come from ids. Slots 0 to 3 are the tagged container and three text views.
        sViewsWithIds.put(com.talririo.R.id.text_view_type, 4);
        sViewsWithIds.put(com.talririo.R.id.button_cta, 5);
    }

    public ReferralStageBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReferralStageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 5 is the first view argument. Slot 4 goes last among the text
        // views, and nothing in this class writes to it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags on the four tagged views. setRootTag then registers this binding on
        // root.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks, so the first pass fills all three texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the model id and 17 the strings id. Any other id is refused with false.
        if (11 == variableId) {
            setModel((com.talririo.data.models.ReferralTransactionStageModel) variable);
        }
        else if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which both masks include, so a model change refreshes all three texts.
     */
    @Override
    public void setModel(@Nullable com.talririo.data.models.ReferralTransactionStageModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setStrings(@Nullable app.localization.VernacularStrings strings) {
        this.strings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both fields once, so the whole pass works on one consistent pair.
        com.talririo.data.models.ReferralTransactionStageModel model = this.model;
        java.lang.String stringsAmountLabel = null;
        java.lang.String modelStage = null;
        app.localization.VernacularStrings strings = this.strings;
        java.lang.String modelFormattedDate = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Stage and date need only the model, so they are read under mask 0x5, which
                // covers a model change or rebind-all. With flags 0x2 from setStrings alone, 0x2 &
                // 0x5 = 0, so they are skipped.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.stage
                        modelStage = model.getStage();
                        // read model.formattedDate
                        modelFormattedDate = model.getFormattedDate();
                    }
                }


                // The amount label depends on both model and strings, so it is recomputed whenever
                // any bit is set. A null model leaves it null, while a null strings is still
                // passed through to getAmountLabel.
                if (model != null) {
                    // read model.getAmountLabel(strings)
                    stringsAmountLabel = model.getAmountLabel(strings);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, stringsAmountLabel);
        }
        // Uses the same mask as the read, so the subtitle and status are written only in passes
        // that just fetched them.
        if ((dirtyFlags & 0x5L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, modelFormattedDate);
            com.talririo.ui.customviews.ViewUtils.setText(this.statusText, modelStage);
        }
    }
    // dirty flag: 0x1 model changed, 0x2 strings changed, 0x4 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
