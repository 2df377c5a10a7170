/*
 * Binds a feedback bottom-sheet layout to two variables: a CallFeedbackBottomSheet held in
 * viewModelItem and a VernacularStrings held in viewModel. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then takes the bits under the lock and sets the
 * apply button's text from the "label_submit" string. On a full rebind it also attaches a click
 * listener. Taps reach onClick through ClickHandler, which calls onSubmitClicked on whichever
 * sheet is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.CallFeedbackBottomSheet;

public class FeedbackDialogBinding extends RadioFilterBinding2 implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
// variables
    private long mDirtyFlags = -1L;

    public FeedbackDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: slot 0 is the root layout, slot 1 the apply button, and slots 2 to 16
        // come from the id table in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 goes to the sheet setter and id 17 to the strings setter. Any other id stores
        // nothing and returns false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setPresenter((CallFeedbackBottomSheet) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(CallFeedbackBottomSheet viewModel) {
        this.viewModelItem = viewModel;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings, because onClick reads the field at
            // tap time. The bit only makes hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read "label_submit" and write it to the apply button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during the pass sets its bit for
            // the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelSubmit = null;
        // 0x2: viewModel changed, 0x4: full rebind
        long viewModelDirty = dirtyFlags & 0x6;
        // Example: after setViewModel alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the
        // text is refreshed while the listener is left as is. Right after construction the flags
        // are 0x4, which does both.
        if (viewModelDirty != 0) {
            // With no strings object the label stays null, and that null is still passed to the
            // button below.
            if (viewModel != null) {
                viewModelSubmit = viewModel.getString("label_submit");
            }
        }
        if ((dirtyFlags & 0x4) != 0) {
            // Attached only on a full rebind, since the listener object never changes after
            // construction.
            this.applyButton.setOnClickListener(mClickListener);
        }
        if (viewModelDirty != 0) {
            ViewUtils.setText(applyButton, viewModelSubmit);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits rather than merging them. Every variable is read again
            // from its field during the pass, so values set earlier are still applied.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    private FeedbackDialogBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
                , (android.widget.RadioGroup) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
        this.applyButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        // Runs after the listener is created, because the full rebind it queues is the pass that
        // attaches mClickListener to the button.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        CallFeedbackBottomSheet viewModelItem = this.viewModelItem;
        // A tap that arrives before setPresenter has stored a sheet does nothing.
        boolean viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
        if (viewModelItemJavaLangObjectNull) {
            viewModelItem.onSubmitClicked();
        }
    }

    private final android.view.View.OnClickListener mClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 2 to 16. The root layout and the apply button, slots 0 and 1, are
        // not listed.
        sViewsWithIds.put(R.id.civ_profile, 2);
        sViewsWithIds.put(R.id.llHeaderContainer, 3);
        sViewsWithIds.put(R.id.text_view_header, 4);
        sViewsWithIds.put(R.id.text_view_title_1, 5);
        sViewsWithIds.put(R.id.text_view_title_2, 6);
        sViewsWithIds.put(R.id.image_view_close, 7);
        sViewsWithIds.put(R.id.text_view_question, 8);
        sViewsWithIds.put(R.id.radio_group_yes_no, 9);
        sViewsWithIds.put(R.id.radio_button_yes, 10);
        sViewsWithIds.put(R.id.radio_button_no, 11);
        sViewsWithIds.put(R.id.text_view_note, 12);
        sViewsWithIds.put(R.id.rv_feedback, 13);
        sViewsWithIds.put(R.id.card_view_whatsapp, 14);
        sViewsWithIds.put(R.id.linear_layout_whatsapp, 15);
        sViewsWithIds.put(R.id.text_view_whatsapp, 16);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
