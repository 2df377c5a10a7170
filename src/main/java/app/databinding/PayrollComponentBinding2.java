/*
 * Shows one payroll line in a ConstraintLayout of three text views, taking a PayrollComponentModel
 * and a VernacularStrings object through setModel, setViewModel or setVariable ids 11 and 17. Each
 * setter stores its value, sets a dirty bit under a lock and requests a rebind; executeBindings
 * takes and clears the bits and recomputes only what depends on them. A credit flag on the model
 * picks green or red for nameText, and the strings object is passed into the model to format the
 * amount and title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.data.models.PayrollComponentModel;
import com.talririo.ui.customviews.ViewUtils;

public class PayrollComponentBinding2 extends PayrollComponentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PayrollComponentBinding2(DataBindingComponent bindingComponent, View view) {
        // No id table is given, so all four slots, the root and three text views, are located
        // through view tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 11 is checked first; ids other than 11 and 17 return false, and a non-null value of
        // the wrong type fails at the cast.
        if (11 == variableId) {
            setModel((PayrollComponentModel) variable);
        } else if (17 != variableId) {
            return false;
        } else {
            setViewModel((VernacularStrings) variable);
        }
        return true;
    }

    public void setModel(PayrollComponentModel model) {
        this.payrollComponent = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings viewModelStrings) {
        this.viewModel = viewModelStrings;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String amount;
        int colorFromResource;
        String displayTitle;
        long updatedFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Flag 1: model changed, 2: strings changed, 4: full rebind.
        PayrollComponentModel model = this.payrollComponent;
        VernacularStrings vernacularStrings = this.viewModel;
        String displayDate = null;
        boolean isCredit = false;
        if ((dirtyFlags & 7) != 0) {
            // Date and colour depend only on the model, so they are recomputed for bit 1 or 4; a
            // strings-only change, flags 2, skips them and leaves the current date and colour on
            // screen.
            if ((dirtyFlags & 5) != 0) {
                if (model != null) {
                    displayDate = model.getDisplayDate();
                    isCredit = model.isCredit();
                }
                if ((dirtyFlags & 5) != 0) {
                    if (isCredit) {
                        updatedFlags = dirtyFlags | 16;
                    } else {
                        updatedFlags = dirtyFlags | 8;
                    }
                    dirtyFlags = updatedFlags;
                }
                // A null model leaves isCredit false, so the colour falls back to red.
                if (isCredit) {
                    colorFromResource = ViewDataBinding.getColorFromResource(this.nameText, R.color.green_v1);
                } else {
                    colorFromResource = ViewDataBinding.getColorFromResource(this.nameText, R.color.red_v1);
                }
            } else {
                displayDate = null;
                colorFromResource = 0;
            }
            // Amount and title take the strings object as an argument, so any of the three bits
            // recomputes them; example: setViewModel alone gives flags 2, 2 & 7 is 2, so both are
            // re-read with the new strings, and a null model clears both views.
            if (model != null) {
                amount = model.getAmount(vernacularStrings);
                displayTitle = model.getDisplayTitle(vernacularStrings);
            } else {
                amount = null;
                displayTitle = null;
            }
        } else {
            amount = null;
            displayTitle = null;
            colorFromResource = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            // nameText takes the colour here and the amount text below, valueText shows the date,
            // and amountText shows the title.
            this.nameText.setTextColor(colorFromResource);
            ViewUtils.setText(this.valueText, displayDate);
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtils.setText(this.nameText, amount);
            ViewUtils.setText(this.amountText, displayTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both masks 5 and 7, so a full rebind writes all three views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private PayrollComponentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
