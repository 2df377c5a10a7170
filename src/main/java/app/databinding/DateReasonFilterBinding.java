/*
 * Binds a filter form with three picker inputs to a fragment and to localized strings. A setter
 * marks a dirty bit and schedules a rebind. executeBindings later copies three hint strings onto
 * the input layouts, and it attaches the click listeners only on a pass that follows
 * invalidateAll. Each listener is a ClickHandler carrying a number that routes back to onClick.
 * onClick reads the fragment at tap time, so setting the fragment never needs a view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.jallelio.JalleLioDetailsFragment;

/**
 * Binds three text inputs and the layouts wrapping them. Taps on an input or on its layout both
 * reach onClick and open the same picker on screenState. The field named mViewModel holds the
 * localized strings and screenState holds the fragment.
 */
public class DateReasonFilterBinding extends EditTextFieldsBinding implements callback.ClickHandler.ClickCallback {

    /**
     * Both are null, so mapBindings locates all seven views by their binding tags and none by id.
     */
    private static final ViewDataBinding.IncludedLayouts sStub;
    private static final SparseIntArray sViewsWithIds;

    static {
        sStub = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Six listeners, one for each input and one for each layout. The number given to each
     * ClickHandler is the sourceId that onClick switches on.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a new fragment, 0x2 new strings and 0x4 a full invalidation. The -1 start is
     * overwritten by invalidateAll in the constructor, so the first pass sees exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public DateReasonFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root ConstraintLayout, and 1 to 6 are the layouts and inputs
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sStub, sViewsWithIds));
    }

    private DateReasonFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[1]
        );
        // The tags served only to let mapBindings find each view, and they are cleared once the
        // view is held.
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.layoutFirstInput.setTag(null);
        this.layoutSecondInput.setTag(null);
        this.layoutThirdInput.setTag(null);
        setRootTag(root);
        // The listeners are built after the views are stored. The invalidateAll below then
        // schedules the pass that attaches them.
        this.mCallback5 = new callback.ClickHandler(this, 5);
        this.mCallback6 = new callback.ClickHandler(this, 6);
        this.mCallback3 = new callback.ClickHandler(this, 3);
        this.mCallback4 = new callback.ClickHandler(this, 4);
        this.mCallback1 = new callback.ClickHandler(this, 1);
        this.mCallback2 = new callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 7 or 17 returns false, telling the caller that this binding has no
        // such variable.
        if (7 == variableId) {
            setPayoutViewModel((JalleLioDetailsFragment) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPayoutViewModel(JalleLioDetailsFragment PayoutViewModel) {
        // Bit 0x1 is in no mask in executeBindings, so the rebind it triggers updates no view. The
        // fragment matters only when onClick reads it.
        this.mScreenState = PayoutViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setStrings(VernacularStrings Strings) {
        this.mViewModel = Strings;
        synchronized (this) {
            // Example: with the flags at 0, this sets 0x2. The next pass finds 0x2 & 0x6 nonzero
            // and rewrites the three hints, but 0x2 & 0x4 is zero, so the listeners are not
            // attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings ViewModel = mViewModel;
        java.lang.String strViewModelGetStringHintFfDate = null;
        java.lang.String strViewModelGetStringHintLastDate = null;
        java.lang.String strViewModelGetStringHintChooseReason = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With null strings the three hints stay null, and they are still written to the
            // layouts when the mask matches.
            if (ViewModel != null) {
                // read ViewModel.getString("hint_ff_date")
                strViewModelGetStringHintFfDate = ViewModel.getString("hint_ff_date");
                // read ViewModel.getString("hint_last_date")
                strViewModelGetStringHintLastDate = ViewModel.getString("hint_last_date");
                // read ViewModel.getString("hint_choose_reason")
                strViewModelGetStringHintChooseReason = ViewModel.getString("hint_choose_reason");
            }
        }
        // Listeners stay on the views between passes, so they are set only on invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // Input slot 6 and layout slot 5 open the first date picker, input 4 and layout 3 open
            // the last date picker, and input 2 and layout 1 open the reason picker.
            this.inputFirst.setOnClickListener(this.mCallback6);
            this.inputSecond.setOnClickListener(this.mCallback4);
            this.inputThird.setOnClickListener(this.mCallback2);
            this.layoutFirstInput.setOnClickListener(this.mCallback5);
            this.layoutSecondInput.setOnClickListener(this.mCallback3);
            this.layoutThirdInput.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutFirstInput.setHint(strViewModelGetStringHintFfDate);
            this.layoutSecondInput.setHint(strViewModelGetStringHintLastDate);
            this.layoutThirdInput.setHint(strViewModelGetStringHintChooseReason);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies mScreenState to a local before the null check, so the value checked is
        // the one called. With no fragment set, a tap does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // payoutViewModel
                JalleLioDetailsFragment payoutViewModel = mScreenState;
                // payoutViewModel != null
                boolean payoutViewModelJavaLangObjectNull = false;



                payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
                if (payoutViewModelJavaLangObjectNull) {


                    payoutViewModel.showReasonPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // payoutViewModel
                JalleLioDetailsFragment payoutViewModel = mScreenState;
                // payoutViewModel != null
                boolean payoutViewModelJavaLangObjectNull = false;



                payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
                if (payoutViewModelJavaLangObjectNull) {


                    payoutViewModel.showReasonPicker();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // payoutViewModel
                JalleLioDetailsFragment payoutViewModel = mScreenState;
                // payoutViewModel != null
                boolean payoutViewModelJavaLangObjectNull = false;



                payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
                if (payoutViewModelJavaLangObjectNull) {


                    payoutViewModel.showLastDatePicker();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // payoutViewModel
                JalleLioDetailsFragment payoutViewModel = mScreenState;
                // payoutViewModel != null
                boolean payoutViewModelJavaLangObjectNull = false;



                payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
                if (payoutViewModelJavaLangObjectNull) {


                    payoutViewModel.showLastDatePicker();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // payoutViewModel
                JalleLioDetailsFragment payoutViewModel = mScreenState;
                // payoutViewModel != null
                boolean payoutViewModelJavaLangObjectNull = false;



                payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
                if (payoutViewModelJavaLangObjectNull) {


                    payoutViewModel.showFfDatePicker();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // payoutViewModel
                JalleLioDetailsFragment payoutViewModel = mScreenState;
                // payoutViewModel != null
                boolean payoutViewModelJavaLangObjectNull = false;



                payoutViewModelJavaLangObjectNull = (payoutViewModel) != (null);
                if (payoutViewModelJavaLangObjectNull) {


                    payoutViewModel.showFfDatePicker();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll or from any setter until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending setter bits are dropped. 0x4 alone already
            // matches the 0x6 mask, so the hints are reread anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }
}
