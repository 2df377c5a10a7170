/*
 * Binds a staff home dashboard layout: localized text from a VernacularStrings, and six click
 * listeners that call methods on a StaffHomeFragment. mapBindings fills 65 slots, including a
 * child binding at slot 24, and the constructor registers a contained binding as profileIcon.
 * setStrings and setViewModel record bit 0x2 or 0x4 in mDirtyFlags and ask for a rebind.
 * executeBindings writes 17 looked-up strings to text views when bit 0x2 or the invalidate bit 0x8
 * is set, attaches the listeners only on 0x8, then hands the strings to profileIcon and runs its
 * pass. Clicks read profileState at click time, so they need no rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.ui.customviews.ViewUtils;

import callback.ClickHandler;

/**
 * Binding for a layout of 65 view slots with one included layout. Six click listeners forward to
 * the StaffHomeFragment held in profileState.
 */
@SuppressWarnings("unchecked")
public class DashboardBinding6 extends PlanDetailsBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot count 65 must equal the count passed to mapBindings in the public constructor
        // and cover every index used below (0 to 64).
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(65);
        // The view at slot 5 contains the include card_pending_documents, whose binding object
        // lands at slot 24; slot 5 is the LinearLayoutCompat passed to the superclass, and slot 24
        // is cast to CardTextBinding.
        sIncludedLayouts.setIncludes(5,
                new String[] {"card_pending_documents"},
                new int[] {24},
                new int[] {com.talririo.R.layout.card_pending_documents});
        // Ids for views without binding tags, mapped to slots 25 to 64; slots 0 to 23 are located
        // by binding tags and slot 24 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.cardview_welcome_card, 25);
        sViewsWithIds.put(com.talririo.R.id.view_content_container, 26);
        sViewsWithIds.put(com.talririo.R.id.text_view_user_welcome_title, 27);
        sViewsWithIds.put(com.talririo.R.id.card_image, 28);
        sViewsWithIds.put(com.talririo.R.id.cardview_employee_details, 29);
        sViewsWithIds.put(com.talririo.R.id.image_view_emp_details_icon, 30);
        sViewsWithIds.put(com.talririo.R.id.textview_employment_status, 31);
        sViewsWithIds.put(com.talririo.R.id.textview_current_employer, 32);
        sViewsWithIds.put(com.talririo.R.id.textview_label_joining_date, 33);
        sViewsWithIds.put(com.talririo.R.id.textview_joining_date, 34);
        sViewsWithIds.put(com.talririo.R.id.textview_label_crn, 35);
        sViewsWithIds.put(com.talririo.R.id.textview_crn, 36);
        sViewsWithIds.put(com.talririo.R.id.progress_bar, 37);
        sViewsWithIds.put(com.talririo.R.id.feature_card_container, 38);
        sViewsWithIds.put(com.talririo.R.id.invitation_list_container, 39);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_container, 40);
        sViewsWithIds.put(com.talririo.R.id.cardview_register_selfie, 41);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_register_selfie, 42);
        sViewsWithIds.put(com.talririo.R.id.imageview_camera_icon, 43);
        sViewsWithIds.put(com.talririo.R.id.relative_layout_requested_access, 44);
        sViewsWithIds.put(com.talririo.R.id.imageview_white_tick, 45);
        sViewsWithIds.put(com.talririo.R.id.attendance_container, 46);
        sViewsWithIds.put(com.talririo.R.id.card_my_earnings, 47);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_earnings_container, 48);
        sViewsWithIds.put(com.talririo.R.id.image_view_earning, 49);
        sViewsWithIds.put(com.talririo.R.id.textview_total_amount, 50);
        sViewsWithIds.put(com.talririo.R.id.image_view_my_earning_arrow, 51);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_leave_container, 52);
        sViewsWithIds.put(com.talririo.R.id.image_view_leave, 53);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_shift_container, 54);
        sViewsWithIds.put(com.talririo.R.id.image_view_shift, 55);
        sViewsWithIds.put(com.talririo.R.id.image_view_new_shift_dot, 56);
        sViewsWithIds.put(com.talririo.R.id.card_how_it_works, 57);
        sViewsWithIds.put(com.talririo.R.id.constraint_top_view, 58);
        sViewsWithIds.put(com.talririo.R.id.image_view_hiw, 59);
        sViewsWithIds.put(com.talririo.R.id.layout_hiw_video_button_container, 60);
        sViewsWithIds.put(com.talririo.R.id.image_view_hiw_play, 61);
        sViewsWithIds.put(com.talririo.R.id.text_amount, 62);
        sViewsWithIds.put(com.talririo.R.id.text_register_face_button, 63);
        sViewsWithIds.put(com.talririo.R.id.layout_jalle_lio, 64);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback5;
    private final android.view.View.OnClickListener clickCallback6;
    private final android.view.View.OnClickListener clickCallback3;
    private final android.view.View.OnClickListener clickCallback4;
    private final android.view.View.OnClickListener clickCallback1;
    private final android.view.View.OnClickListener clickCallback2;

    /**
     * Walks root once; 65 must match the size given to IncludedLayouts.
     */
    public DashboardBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludedLayouts, sViewsWithIds));
    }
    private DashboardBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count. Each cast must match the class of the view at that
        // slot, for example slot 59 must be a CircleImageView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (app.databinding.CardTextBinding) bindings[24]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            );
        // Resets the binding tags of the views that were located by tag, so those tags no longer
        // carry binding markers.
        this.cardThree.setTag(null);
        this.cardMyEarnings.setTag(null);
        this.textTwentyTwo.setTag(null);
        this.frameHeader.setTag(null);
        this.layoutCompat.setTag(null);
        // Registers profileIcon as a contained binding; executeBindings later passes it the
        // strings and runs executeBindingsOn on it.
        setContainedBinding(this.profileIcon);
        // Slot 0 is the scrolling root; slot 2 is the container that receives click callback 1,
        // which opens employment details.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.textNineteen.setTag(null);
        this.textTwenty.setTag(null);
        this.textHeading.setTag(null);
        this.textNine.setTag(null);
        this.textRegisterFaceTitle.setTag(null);
        this.textEarningsTitle.setTag(null);
        this.textEarningsDesc.setTag(null);
        this.textFourteen.setTag(null);
        this.textThirteen.setTag(null);
        this.textSixteen.setTag(null);
        this.textFifteen.setTag(null);
        this.cardRegisterSelfie.setTag(null);
        this.textRegisterFaceDesc.setTag(null);
        this.textFive.setTag(null);
        this.textEight.setTag(null);
        this.textAmountTitle.setTag(null);
        this.cardTwo.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback5 = new callback.ClickHandler(this, 5);
        clickCallback6 = new callback.ClickHandler(this, 6);
        clickCallback3 = new callback.ClickHandler(this, 3);
        clickCallback4 = new callback.ClickHandler(this, 4);
        clickCallback1 = new callback.ClickHandler(this, 1);
        clickCallback2 = new callback.ClickHandler(this, 2);
        // Sets the flags to 0x8 and schedules the first pass, which attaches the six listeners and
        // binds the texts.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, dropping pending 0x2 or 0x4 bits; 0x8 alone passes both the 0xa
                // text test and the 0x8 listener test, so nothing is lost.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout.
        profileIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in profileIcon counts as pending here, even with this binding's flags at
        // zero.
        if (profileIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to setStrings and id 7 to setViewModel; a value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else if (7 == variableId) {
            setViewModel((app.teldaza.StaffHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.teldaza.StaffHomeFragment ViewModel) {
        // Stores the fragment in profileState and sets bit 0x4. executeBindings tests no mask that
        // includes 0x4, so the pass this schedules changes no view; the new fragment takes effect
        // at the next click, when onClick reads profileState.
        this.profileState = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStrings(@Nullable app.localization.VernacularStrings Strings) {
        // Stores the strings in the field named viewModel and sets bit 0x2. The next pass rebinds
        // every text and hands the strings to profileIcon, but leaves the listeners alone because
        // 0x2 & 0x8 = 0.
        this.viewModel = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding observes the same lifecycle owner.
        profileIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Source ids, as attached in executeBindings: 1 containerLayout opens employment details,
        // 2 profileIcon's root calls openPrineLin, 5 cardTwo and 6 layoutCompat open the staff
        // shift list. An id with no case does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // profileState
                app.teldaza.StaffHomeFragment profileState = this.profileState;
                // profileState != null
                boolean profileStateJavaLangObjectNull = false;



                // The field is copied to a local and then checked, so a click that arrives before
                // setViewModel, or after it was given null, is ignored instead of throwing.
                profileStateJavaLangObjectNull = (profileState) != (null);
                if (profileStateJavaLangObjectNull) {


                    profileState.openStaffShiftList();
                }
                break;
            }
            // Same shift-list action as case 5, reached from layoutCompat instead of cardTwo.
            case 6: {
                // localize variables for thread safety
                // profileState
                app.teldaza.StaffHomeFragment profileState = this.profileState;
                // profileState != null
                boolean profileStateJavaLangObjectNull = false;



                profileStateJavaLangObjectNull = (profileState) != (null);
                if (profileStateJavaLangObjectNull) {


                    profileState.openStaffShiftList();
                }
                break;
            }
            // Case 3 is attached to cardMyLeave (cardThree) and case 4 to layoutMyLeave (layoutThree, the leave row in that card); both open leave.
            case 3: {
                // localize variables for thread safety
                // profileState
                app.teldaza.StaffHomeFragment profileState = this.profileState;
                // profileState != null
                boolean profileStateJavaLangObjectNull = false;



                profileStateJavaLangObjectNull = (profileState) != (null);
                if (profileStateJavaLangObjectNull) {


                    profileState.openMyLeave();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // profileState
                app.teldaza.StaffHomeFragment profileState = this.profileState;
                // profileState != null
                boolean profileStateJavaLangObjectNull = false;



                profileStateJavaLangObjectNull = (profileState) != (null);
                if (profileStateJavaLangObjectNull) {


                    profileState.openMyLeave();
                }
                break;
            }
            // Reached from containerLayout, the view at slot 2.
            case 1: {
                // localize variables for thread safety
                // profileState
                app.teldaza.StaffHomeFragment profileState = this.profileState;
                // profileState != null
                boolean profileStateJavaLangObjectNull = false;



                profileStateJavaLangObjectNull = (profileState) != (null);
                if (profileStateJavaLangObjectNull) {


                    profileState.openEmploymentDetails();
                }
                break;
            }
            // Reached from the root view of the profileIcon child binding.
            case 2: {
                // localize variables for thread safety
                // profileState
                app.teldaza.StaffHomeFragment profileState = this.profileState;
                // profileState != null
                boolean profileStateJavaLangObjectNull = false;



                profileStateJavaLangObjectNull = (profileState) != (null);
                if (profileStateJavaLangObjectNull) {


                    profileState.openPrineLin();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all 17 lookups and the hand-off to profileIcon use the same source.
        app.localization.VernacularStrings strings = viewModel;
        java.lang.String stringsGetStringLabelTotalAmount = null;
        java.lang.String stringsGetStringLabelMyShiftTitle = null;
        java.lang.String stringsGetStringLabelMyEarningsSubTitle = null;
        java.lang.String stringsGetStringTextStaffWelcomeSubTitle = null;
        java.lang.String stringsGetStringLabelRegisterFace = null;
        java.lang.String stringsGetStringLabelMyLeaveSubTitle = null;
        java.lang.String stringsGetStringLabelMyEarningsTitle = null;
        java.lang.String stringsGetStringLabelHowItWorksVideoButton = null;
        java.lang.String stringsGetStringLabelCurrentEmployer = null;
        java.lang.String stringsGetStringLabelHowItWorksVideoDescription = null;
        java.lang.String stringsGetStringLabelRegisterSelfieDesc = null;
        java.lang.String stringsGetStringLabelMyLeaveTitle = null;
        java.lang.String stringsGetStringLabelImportantTag = null;
        java.lang.String stringsGetStringLabelRegisterSelfie = null;
        java.lang.String stringsGetStringLabelYourEmploymentDetails = null;
        java.lang.String stringsGetStringLabelMyShiftSubTitle = null;
        java.lang.String stringsGetStringLabelHowItWorksVideoTitle = null;

        // 0xa is bit 0x2 (strings set) plus bit 0x8 (invalidateAll). Example: flags of 0x4 from
        // setViewModel give 0x4 & 0xa = 0, so no key is read.
        if ((dirtyFlags & 0xaL) != 0) {
            // With null strings all 17 values stay null, and they are still written to the views
            // below, along with a null given to profileIcon.
            if (strings != null) {
                stringsGetStringLabelTotalAmount = strings.getString("label_total_amount");
                stringsGetStringLabelMyShiftTitle = strings.getString("label_my_shift_title");
                stringsGetStringLabelMyEarningsSubTitle = strings.getString("label_my_earnings_sub_title");
                stringsGetStringTextStaffWelcomeSubTitle = strings.getString("text_staff_welcome_sub_title");
                stringsGetStringLabelRegisterFace = strings.getString("label_register_face");
                stringsGetStringLabelMyLeaveSubTitle = strings.getString("label_my_leave_sub_title");
                stringsGetStringLabelMyEarningsTitle = strings.getString("label_my_earnings_title");
                stringsGetStringLabelHowItWorksVideoButton = strings.getString("label_how_alnotra_works_video_button");
                stringsGetStringLabelCurrentEmployer = strings.getString("label_current_employer");
                stringsGetStringLabelHowItWorksVideoDescription = strings.getString("label_how_alnotra_works_video_description");
                stringsGetStringLabelRegisterSelfieDesc = strings.getString("label_register_selfie_desc");
                stringsGetStringLabelMyLeaveTitle = strings.getString("label_my_leave_title");
                stringsGetStringLabelImportantTag = strings.getString("label_important_tag");
                stringsGetStringLabelRegisterSelfie = strings.getString("label_button_register_selfie");
                stringsGetStringLabelYourEmploymentDetails = strings.getString("label_your_employment_details");
                stringsGetStringLabelMyShiftSubTitle = strings.getString("label_my_shift_sub_title");
                stringsGetStringLabelHowItWorksVideoTitle = strings.getString("label_how_alnotra_works_video_title");
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor always
        // triggers; since the listener objects never change, later passes skip this.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardThree.setOnClickListener(clickCallback3);
            this.cardTwo.setOnClickListener(clickCallback5);
            this.layoutThree.setOnClickListener(clickCallback4);
            this.layoutCompat.setOnClickListener(clickCallback6);
            this.profileIcon.getRoot().setOnClickListener(clickCallback2);
            this.containerLayout.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setText(this.textTwentyTwo, stringsGetStringTextStaffWelcomeSubTitle);
            // The child gets the same strings object; its own bindings run in the
            // executeBindingsOn call at the end of this pass, after this hand-off.
            this.profileIcon.setViewModel(strings);
            ViewUtils.setText(this.textNineteen, stringsGetStringLabelHowItWorksVideoButton);
            ViewUtils.setText(this.textTwenty, stringsGetStringLabelCurrentEmployer);
            ViewUtils.setText(this.textHeading, stringsGetStringLabelYourEmploymentDetails);
            ViewUtils.setText(this.textNine, stringsGetStringLabelImportantTag);
            ViewUtils.setText(this.textRegisterFaceTitle, stringsGetStringLabelRegisterFace);
            ViewUtils.setText(this.textEarningsTitle, stringsGetStringLabelMyEarningsTitle);
            ViewUtils.setText(this.textEarningsDesc, stringsGetStringLabelMyEarningsSubTitle);
            ViewUtils.setText(this.textFourteen, stringsGetStringLabelMyLeaveTitle);
            ViewUtils.setText(this.textThirteen, stringsGetStringLabelMyLeaveSubTitle);
            ViewUtils.setText(this.textSixteen, stringsGetStringLabelMyShiftTitle);
            ViewUtils.setText(this.textFifteen, stringsGetStringLabelMyShiftSubTitle);
            ViewUtils.setText(this.textRegisterFaceButton, stringsGetStringLabelRegisterSelfie);
            ViewUtils.setText(this.textRegisterFaceDesc, stringsGetStringLabelRegisterSelfieDesc);
            ViewUtils.setText(this.textFive, stringsGetStringLabelHowItWorksVideoDescription);
            ViewUtils.setText(this.textEight, stringsGetStringLabelHowItWorksVideoTitle);
            ViewUtils.setText(this.textAmountTitle, stringsGetStringLabelTotalAmount);
        }
        // Runs the child's pending bindings last, so it binds the strings it was given above.
        executeBindingsOn(profileIcon);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): strings
        flag 2 (0x4L): profileState
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observed fields exist here.
        return false;
    }
}
