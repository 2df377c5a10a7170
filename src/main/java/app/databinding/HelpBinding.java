/*
 * Builds the help screen binding by mapping the inflated view tree into a 27-slot array, casting
 * each slot into the SalaryBreakupBinding constructor, and then scheduling a first bind. Dirty
 * bits drive the flow. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, looks up eleven
 * localized strings and writes them to the toolbar and ten text views. Every read and write of the
 * flags happens inside synchronized (this), because the setters and the bind pass both touch them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds the help screen's fixed labels from a VernacularStrings lookup. It holds a single variable,
 * viewModel, and no observable fields (localFieldCount is 0), so only setViewModel and
 * invalidateAll mark it dirty.
 */
public class HelpBinding extends SalaryBreakupBinding {

    /**
     * No layouts are included in this screen, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to fixed slots 12 to 26 of the bindings array;
     * slot 0 is the root and slots 1 to 11 are the tagged views read back in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.home_appbar_container, 12);
        sViewsWithIds.put(com.talririo.R.id.layout_help_container, 13);
        sViewsWithIds.put(com.talririo.R.id.textview_chat, 14);
        sViewsWithIds.put(com.talririo.R.id.view_support_separator, 15);
        sViewsWithIds.put(com.talririo.R.id.card_view_whatsapp, 16);
        sViewsWithIds.put(com.talririo.R.id.imageview_whatsapp_icon, 17);
        sViewsWithIds.put(com.talririo.R.id.card_view_phone_support, 18);
        sViewsWithIds.put(com.talririo.R.id.imageview_call_icon, 19);
        sViewsWithIds.put(com.talririo.R.id.card_view_email_support, 20);
        sViewsWithIds.put(com.talririo.R.id.imageview_email_icon, 21);
        sViewsWithIds.put(com.talririo.R.id.view_video_slider_container, 22);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_help_topic_container, 23);
        sViewsWithIds.put(com.talririo.R.id.image_view_topic, 24);
        sViewsWithIds.put(com.talririo.R.id.text_view_topic_description, 25);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_help_videos, 26);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, so the binding counts as dirty from the moment it is constructed.
     */
    private long mDirtyFlags = -1;

    public HelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the highest index used, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private HelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched; each cast must match the
        // superclass parameter order, which is why the slot numbers here are not in sequence.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[15]
                , (android.widget.LinearLayout) bindings[22]
        );
        // Clears the binding tags that mapBindings used to locate these views, so the views carry
        // no leftover tag values.
        this.toolbar.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and is kept in this class rather than in the
        // superclass.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.textView4.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);

        // Sets the full-invalidation bit so the first pass fills every label even if setViewModel
        // is never called; with no viewModel the labels then receive null.
        invalidateAll();
    }

    /**
     * 17 is the variable id for viewModel, the same id passed to notifyPropertyChanged; any other
     * id returns false so the caller knows this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No text changes here: the bit is set under the lock and requestRebind schedules
     * executeBindings for later, so several setter calls before that run collapse into one pass.
     */
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero the flags in one locked step; a setter that runs after this point sets
        // its bit again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VernacularStrings viewModel = this.viewModel;
        // viewModel was read once into a local above so the whole pass uses one object; each label
        // below starts as null and keeps that value when viewModel is null.
        String viewModelGetStringLabelSeeHowAppWorks = null;
        // viewModel.getString("label_drop_on_whatsapp")
        String viewModelGetStringLabelDropOnWhatsapp = null;
        // viewModel.getString("label_chat_now")
        String viewModelGetStringLabelChatNow = null;
        // viewModel.getString("label_have_queries_reach_us")
        String viewModelGetStringLabelHaveQueriesReachUs = null;
        // viewModel.getString("label_drop_us_email")
        String viewModelGetStringLabelDropUsEmail = null;
        // viewModel.getString("label_email_us_sub_title")
        String viewModelGetStringLabelEmailUsSubTitle = null;
        // viewModel.getString("label_call_now")
        String viewModelGetStringLabelCallNow = null;
        // viewModel.getString("label_will_get_back_to_you")
        String viewModelGetStringLabelWillGetBackToYou = null;
        // viewModel.getString("label_help")
        String viewModelGetStringLabelHelp = null;
        // viewModel.getString("label_call_support_sub_title")
        String viewModelGetStringLabelCallSupportSubTitle = null;
        // viewModel.getString("label_email_us")
        String viewModelGetStringLabelEmailUs = null;

        // 0x3 matches either bit: flags are 0x1 after setViewModel and 0x2 after invalidateAll,
        // and both give a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                viewModelGetStringLabelSeeHowAppWorks = viewModel.getString("label_see_how_alnotra_works");
                // read viewModel.getString("label_drop_on_whatsapp")
                viewModelGetStringLabelDropOnWhatsapp = viewModel.getString("label_drop_on_whatsapp");
                // read viewModel.getString("label_chat_now")
                viewModelGetStringLabelChatNow = viewModel.getString("label_chat_now");
                // read viewModel.getString("label_have_queries_reach_us")
                viewModelGetStringLabelHaveQueriesReachUs = viewModel.getString("label_have_queries_reach_us");
                // read viewModel.getString("label_drop_us_email")
                viewModelGetStringLabelDropUsEmail = viewModel.getString("label_drop_us_email");
                // read viewModel.getString("label_email_us_sub_title")
                viewModelGetStringLabelEmailUsSubTitle = viewModel.getString("label_email_us_sub_title");
                // read viewModel.getString("label_call_now")
                viewModelGetStringLabelCallNow = viewModel.getString("label_call_now");
                // read viewModel.getString("label_will_get_back_to_you")
                viewModelGetStringLabelWillGetBackToYou = viewModel.getString("label_will_get_back_to_you");
                // read viewModel.getString("label_help")
                viewModelGetStringLabelHelp = viewModel.getString("label_help");
                // read viewModel.getString("label_call_support_sub_title")
                viewModelGetStringLabelCallSupportSubTitle = viewModel.getString("label_call_support_sub_title");
                // read viewModel.getString("label_email_us")
                viewModelGetStringLabelEmailUs = viewModel.getString("label_email_us");
            }
        }
        // Same mask as the reads, so the views are written exactly when the strings were
        // recomputed, including null strings when viewModel is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The toolbar title is set directly, not through ViewUtils.setText like the other
            // labels.
            this.toolbar.setTitle(viewModelGetStringLabelHelp);
            ViewUtils.setText(this.subtitleText, viewModelGetStringLabelSeeHowAppWorks);
            ViewUtils.setText(this.textView2, viewModelGetStringLabelEmailUsSubTitle);
            ViewUtils.setText(this.textView3, viewModelGetStringLabelWillGetBackToYou);
            ViewUtils.setText(this.labelText1, viewModelGetStringLabelDropOnWhatsapp);
            ViewUtils.setText(this.labelText2, viewModelGetStringLabelDropUsEmail);
            ViewUtils.setText(this.labelText3, viewModelGetStringLabelCallSupportSubTitle);
            ViewUtils.setText(this.textView4, viewModelGetStringLabelHaveQueriesReachUs);
            ViewUtils.setText(this.valueText1, viewModelGetStringLabelChatNow);
            ViewUtils.setText(this.valueText2, viewModelGetStringLabelEmailUs);
            ViewUtils.setText(this.valueText3, viewModelGetStringLabelCallNow);
        }
    }

    /**
     * Only this binding's own flags count, since the help layout has no included bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced by 0x2, which the 0x3 mask still
     * covers. Example: setViewModel leaves 0x1, invalidateAll turns it into 0x2, and the next pass
     * rebinds all eleven views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With localFieldCount 0 no field listener is ever registered, so there is never a field
     * change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
