/*
 * Binds a refer-and-earn screen whose only data is a VernacularStrings instance. mapBindings fills
 * a 39-slot array: slots 18 to 38 come from the id table, and slots 0 to 17 come from the layout's
 * binding tags. The constructor hands 37 of these views to the DashboardBinding2 base and keeps
 * the root and the share-now text itself. setStrings stores the strings in mViewModel, sets bit
 * 0x1 and requests a rebind. executeBindings then looks up fifteen labels and writes them into
 * seventeen text views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ReferEarnBinding extends DashboardBinding2  {

    private static final IncludedLayouts includes = null;
    /**
     * Twenty-one views are found only by id in slots 18 to 38, and this binding writes data to
     * none of them.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 18);
        viewsWithIds.put(R.id.image_button_back, 19);
        viewsWithIds.put(R.id.view_divider_toolbar, 20);
        viewsWithIds.put(R.id.nest_scroll_view, 21);
        viewsWithIds.put(R.id.constraint_layout_upi_container, 22);
        viewsWithIds.put(R.id.text_view_upi, 23);
        viewsWithIds.put(R.id.constraint_layout_share_container, 24);
        viewsWithIds.put(R.id.constraint_layout_total_rewards_container, 25);
        viewsWithIds.put(R.id.image_view_rewards, 26);
        viewsWithIds.put(R.id.text_view_amount_cashback, 27);
        viewsWithIds.put(R.id.text_view_amount_credit, 28);
        viewsWithIds.put(R.id.view_divider, 29);
        viewsWithIds.put(R.id.constraint_layout_code_container, 30);
        viewsWithIds.put(R.id.image_view_refer, 31);
        viewsWithIds.put(R.id.text_view_refer_code, 32);
        viewsWithIds.put(R.id.linear_layout_share_now_container, 33);
        viewsWithIds.put(R.id.constraint_layout_video_container, 34);
        viewsWithIds.put(R.id.constraint_layout_works_container, 35);
        viewsWithIds.put(R.id.recycler_view_works, 36);
        viewsWithIds.put(R.id.constraint_layout_referrals_container, 37);
        viewsWithIds.put(R.id.recycler_view_referrals, 38);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    /**
     * Kept here because no argument to the base constructor takes slot 11. It receives the
     * share-now label.
     */
    private final androidx.appcompat.widget.AppCompatTextView textViewShareNow;

    public ReferEarnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 39 is one more than the highest slot, 38, so the array is large enough for
        // every cast below to find its view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includes, viewsWithIds));
    }
    private ReferEarnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the root layout, which is tagged below with setRootTag and otherwise left
        // untouched.
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.textViewShareNow = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.textViewShareNow.setTag(null);
        // These sixteen fields plus textViewShareNow are exactly the views written in
        // executeBindings. Their layout tags are cleared once the views are captured.
        this.captionText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.detailText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.roleText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.noteText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks new strings and bit 0x2 marks a full invalidation, and executeBindings tests
     * both with mask 0x3. The initial -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only id 17. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setStrings(VernacularStrings Strings) {
        // Stored in the base field mViewModel, which executeBindings reads as its source of
        // strings.
        this.mViewModel = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The pass reads mViewModel when it runs, so only the latest value set before then is
        // displayed.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, which is enough because 0x2 alone
                // passes the 0x3 check and leads to the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so bits set after this point survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringsGetStringLabelReferEarn = null;
        java.lang.String stringsGetStringLabelReward = null;
        java.lang.String stringsGetStringMessageWatchVideo = null;
        java.lang.String stringsGetStringLabelShareNow = null;
        java.lang.String stringsGetStringLabelCashback = null;
        java.lang.String stringsGetStringLabelTotalRewards = null;
        java.lang.String stringsGetStringLabelHowWorks = null;
        java.lang.String stringsGetStringLabelCredit = null;
        java.lang.String stringsGetStringLabelUpiDetails = null;
        java.lang.String stringsGetStringLabelReferrals = null;
        java.lang.String stringsGetStringLabelWatchVideo = null;
        java.lang.String stringsGetStringLabelMessageRefer = null;
        java.lang.String stringsGetStringLabelPlusSign = null;
        java.lang.String stringsGetStringLabelEdit = null;
        java.lang.String stringsGetStringLabelReferCode = null;
        // Read outside the lock. A setStrings that runs now also sets the flags again, so a later
        // pass picks up its value.
        VernacularStrings Strings = mViewModel;


        if ((dirtyFlags & 0x3L) != 0) {



                // With null Strings every label stays null, and all seventeen views are passed
                // null.
                if (Strings != null) {
                    stringsGetStringLabelReferEarn = Strings.getString("label_refer_earn");
                    stringsGetStringLabelReward = Strings.getString("label_reward");
                    stringsGetStringMessageWatchVideo = Strings.getString("message_watch_video");
                    stringsGetStringLabelShareNow = Strings.getString("label_share_now");
                    stringsGetStringLabelHowWorks = Strings.getString("label_how_works");
                    stringsGetStringLabelReferCode = Strings.getString("label_refer_code");
                    stringsGetStringLabelReferrals = Strings.getString("label_referrals");
                    stringsGetStringLabelCashback = Strings.getString("label_cashback");
                    stringsGetStringLabelWatchVideo = Strings.getString("label_watch_video");

                    stringsGetStringLabelTotalRewards = Strings.getString("label_total_rewards");
                    stringsGetStringLabelMessageRefer = Strings.getString("label_message_refer");
                    stringsGetStringLabelCredit = Strings.getString("label_credit");
                    stringsGetStringLabelUpiDetails = Strings.getString("label_upi_details");
                    stringsGetStringLabelPlusSign = Strings.getString("label_plus_sign");
                    stringsGetStringLabelEdit = Strings.getString("label_edit");

                }
        }

        // Two labels are each written to two views: label_referrals goes to actionText and
        // priceText, and label_refer_earn goes to hintText and totalText.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.textViewShareNow,stringsGetStringLabelShareNow);
            ViewUtils.setText(this.captionText,stringsGetStringLabelCashback);
            ViewUtils.setText(this.valueText,stringsGetStringLabelCredit);
            ViewUtils.setText(this.labelText,stringsGetStringLabelEdit);
            ViewUtils.setText(this.actionText,stringsGetStringLabelReferrals);
            ViewUtils.setText(this.hintText,stringsGetStringLabelReferEarn);
            ViewUtils.setText(this.detailText,stringsGetStringLabelReferCode);
            ViewUtils.setText(this.priceText,stringsGetStringLabelReferrals);
            ViewUtils.setText(this.dateText,stringsGetStringLabelTotalRewards);
            ViewUtils.setText(this.timeText,stringsGetStringLabelReward);
            ViewUtils.setText(this.nameText,stringsGetStringLabelUpiDetails);
            ViewUtils.setText(this.roleText,stringsGetStringLabelWatchVideo);
            ViewUtils.setText(this.emailText,stringsGetStringLabelHowWorks);
            ViewUtils.setText(this.phoneText,stringsGetStringLabelMessageRefer);
            ViewUtils.setText(this.addressText,stringsGetStringMessageWatchVideo);
            ViewUtils.setText(this.noteText,stringsGetStringLabelPlusSign);
            ViewUtils.setText(this.totalText,stringsGetStringLabelReferEarn);

        }
    }
    

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
