/*
 * Binds a positive-feedback rating dialog with a title, a message, a rating bar and two buttons.
 * Bit 0x1 marks a new dialog object, 0x2 a new strings table and 0x4 a full rebind. Four strings
 * fill the texts when 0x2 or 0x4 is set. The cancel button calls dismissDialog and the confirm
 * button calls onYesClicked on the current dialog object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import callback.ClickHandler;
import app.ui.dialogs.RatingDialog;
import com.talririo.ui.customviews.ViewUtils;

public class RatingFeedbackBinding extends FeedbackDialogBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the rating bar is mapped by id (slot 5). Slots 1 to 4 are the bound texts and
        // buttons and slot 0 is the root, which gives the six-slot array below.
        sViewsWithIds.put(com.talririo.R.id.rating_feedback, 5);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public RatingFeedbackBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RatingFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the cancel button and leads to dismissDialog; id 2 belongs to the
        // confirm button and leads to onYesClicked.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first pass, since the flags start at -1 and
        // invalidateAll sets 4.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which passes both masks in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the dialog object arrives under id 6 and the strings under 17; any other id returns
        // false.
        if (6 == variableId) {
            setRatingViewModel((RatingDialog) variable);
        }
        else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingViewModel(@Nullable RatingDialog ratingViewModel) {
        this.mViewModel = ratingViewModel;
        synchronized(this) {
            // 0x1 lies outside both masks, so this setter only notifies observers and schedules a
            // pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        this.mLabels = strings;
        synchronized(this) {
            // On a bound dialog the flags go from 0 to 0x2. The pass then sees 0x2 & 0x6 = 0x2 and
            // resets the four texts, while 0x2 & 0x4 = 0 keeps the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 fall through with no action.
        switch(sourceId) {
            case 1: {
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // mViewModel
                RatingDialog _old = mViewModel;

                // mViewModel was read once into _old, so the null check and the call see the same
                // reference. With no view model the click does nothing.
                viewModelJavaLangObjectNull = (_old) != (null);
                if (viewModelJavaLangObjectNull) {



                    _old.dismissDialog();
                }
                break;
            }
            case 2: {
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // mViewModel
                RatingDialog _old = mViewModel;

                viewModelJavaLangObjectNull = (_old) != (null);
                if (viewModelJavaLangObjectNull) {



                    _old.onYesClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsGetStringLabelMayBeLater = null;
        VernacularStrings strings = mLabels;
        java.lang.String stringsGetStringLabelYesDoIt = null;
        java.lang.String stringsGetStringMessagePositiveFeedback = null;
        java.lang.String stringsGetStringTitlePositiveFeedback = null;

        // Lookups run only when a table is set. Without one, the four views receive null text on a
        // full rebind.
        if ((dirtyFlags & 0x6L) != 0 && strings != null) {
            stringsGetStringLabelMayBeLater = strings.getString("label_may_be_later");
            stringsGetStringLabelYesDoIt = strings.getString("label_yes_do_it");
            stringsGetStringMessagePositiveFeedback = strings.getString("message_positive_feedback");
            stringsGetStringTitlePositiveFeedback = strings.getString("title_positive_feedback");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The cancel button gets label_may_be_later, the confirm button gets label_yes_do_it,
            // messageText gets title_positive_feedback and titleText gets
            // message_positive_feedback.
            ViewUtils.setText(this.cancelButton, stringsGetStringLabelMayBeLater);
            ViewUtils.setText(this.confirmButton, stringsGetStringLabelYesDoIt);
            ViewUtils.setText(this.messageText, stringsGetStringTitlePositiveFeedback);
            ViewUtils.setText(this.titleText, stringsGetStringMessagePositiveFeedback);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind. They read mViewModel at click time, so
            // a later setRatingViewModel needs no reattaching.
            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
