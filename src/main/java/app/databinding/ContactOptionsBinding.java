/*
 * Binds the contact-options screen: seven text views get localized labels drawn from a
 * VernacularStrings object, and an included header layout receives the same strings object.
 * setStrings records bit 0x2, notifies property 17 and requests a rebind; executeBindings then
 * reads the seven labels by key and writes them. The include is kept in step throughout, with
 * lifecycle owner, invalidation, pending checks and each bindings pass forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;

import com.talririo.R;

public class ContactOptionsBinding extends CardItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0 of the mapped array; it is not among the views handed to the parent constructor, so
     * this class keeps it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0x2: strings changed, 0x4: rebind everything
    private long dirtyFlags = -1;

    static {
        // Fifteen slots: 0 is the root, 1 to 7 are tagged text views, 8 is the header include and
        // 9 to 14 are the id-mapped cards and icons.
        includes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits under the root view (index 0) and is stored in slot 8. That is the slot
        // later cast to HeaderLayoutBinding.
        includes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{8}, new int[]{R.layout.content_header_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view_chat, 9);
        viewsWithIds.put(R.id.image_view_chat, 10);
        viewsWithIds.put(R.id.image_view_chat_arrow, 11);
        viewsWithIds.put(R.id.card_view_call, 12);
        viewsWithIds.put(R.id.image_view_call_now, 13);
        viewsWithIds.put(R.id.image_view_call_arrow, 14);
    }

    public ContactOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must match the IncludedLayouts size and cover the largest index used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private ContactOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] boundingLayouts) {
        // Passes one local field slot to the base. The views follow the parent constructor's
        // parameter order, so slot 12 (the call card) comes before slot 9 (the chat card).
        super(bindingComponent, root, 1, (androidx.cardview.widget.CardView) boundingLayouts[12], (androidx.cardview.widget.CardView) boundingLayouts[9], (androidx.appcompat.widget.AppCompatImageView) boundingLayouts[14], (androidx.appcompat.widget.AppCompatImageView) boundingLayouts[13],
                (androidx.appcompat.widget.AppCompatImageView) boundingLayouts[10], (androidx.appcompat.widget.AppCompatImageView) boundingLayouts[11], (app.databinding.HeaderLayoutBinding) boundingLayouts[8],
                (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[4], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[5], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[3], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[2],
                (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[6], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[7], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[1]);
        // Links the header binding to this one as its container, so rebind requests from the
        // header are routed through this binding.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundingLayouts[0];
        // Clears the binding tags that mapBindings used to locate the root and the seven tagged
        // text views.
        this.rootLayout.setTag(null);
        this.appCompatTextView7.setTag(null);
        this.appCompatTextView1.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.appCompatTextView4.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.appCompatTextView6.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates the include, so the header is rebound on the first pass
        // as well.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false and leaves state unchanged.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStrings(@Nullable VernacularStrings strings) {
        this.viewModel = strings;
        synchronized (this) {
            // Bit 0x2 marks strings; OR keeps any other pending bit, such as 0x4 from the
            // constructor.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header binding follows the same lifecycle as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock: a setter that runs after this point sets a fresh bit and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringsLabelHaveQueries = null;
        java.lang.String stringsLabelContactExtraInfo2 = null;
        java.lang.String stringsLabelCallNow = null;
        java.lang.String stringsLabelChatInfo = null;
        java.lang.String stringsLabelCallNowInfo = null;
        java.lang.String stringsLabelContactExtraInfo1 = null;
        app.localization.VernacularStrings strings = this.viewModel;
        java.lang.String stringsLabelChatWithUs = null;

        // 0x6 covers strings (0x2) and rebind-everything (0x4). After setStrings alone the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the labels are read. If strings is null the labels stay
        // null and each text view is set with null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (strings != null) {
                // read strings.labelHaveQueries
                stringsLabelHaveQueries = strings.getString("label_have_queries");
                // read strings.labelContactExtraInfo2
                stringsLabelContactExtraInfo2 = strings.getString("label_contact_extra_info_2");
                // read strings.labelCallNow
                stringsLabelCallNow = strings.getString("label_call_now");
                // read strings.labelChatInfo
                stringsLabelChatInfo = strings.getString("label_chat_info");
                // read strings.labelCallNowInfo
                stringsLabelCallNowInfo = strings.getString("label_call_now_info");
                // read strings.labelContactExtraInfo1
                stringsLabelContactExtraInfo1 = strings.getString("label_contact_extra_info_1");
                // read strings.labelChatWithUs
                stringsLabelChatWithUs = strings.getString("label_chat_with_us");
            }
        }
        // Uses the same mask as the read step, so texts are written only in the pass where they
        // were read.
        if ((dirtyFlags & 0x6L) != 0) {

            // The header gets the same strings object, which may be null.
            this.toolbarInclude.setViewModel(strings);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView7, stringsLabelCallNow);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView1, stringsLabelCallNowInfo);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView2, stringsLabelChatInfo);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView3, stringsLabelChatWithUs);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView4, stringsLabelContactExtraInfo1);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView5, stringsLabelContactExtraInfo2);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView6, stringsLabelHaveQueries);
        }
        // Runs outside the mask check, so the header's own pending changes are applied even when
        // this binding has nothing dirty.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending state counts too, so a change only in the include still reports
        // pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, replacing any partial bits; 0x4 passes the 0x6 mask, so every label is
            // re-read on the next pass.
            dirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
