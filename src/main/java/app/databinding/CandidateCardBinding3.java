/*
 * Binds a candidate card whose one variable is a localized-strings object and which nests two
 * bindings, headerLayout and footerLayout. Setting the strings marks bit 2 and requests a rebind.
 * executeBindings then writes the contact and WhatsApp button texts, hands the strings to
 * footerLayout and runs both nested bindings. Invalidation, the pending check and the lifecycle
 * owner are all passed down to the two nested bindings as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class CandidateCardBinding3 extends DocumentItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all; the view in slot 1 holds two included layouts, which land in slots
        // 4 and 5 with their layout names and resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(
            1, new String[] {"layout_matching", "content_candidate_data"},
            new int[] {4, 5},
            new int[] {R.layout.layout_matching,
                R.layout.content_candidate_data});
        // Views found only by resource id take slots 6 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_candidate_profile_pic, 6);
        sViewsWithIds.put(R.id.textview_candidate_name, 7);
        sViewsWithIds.put(R.id.textview_location, 8);
        sViewsWithIds.put(R.id.img_view_kyc_verified, 9);
        sViewsWithIds.put(R.id.textview_last_seen, 10);
        sViewsWithIds.put(R.id.textview_matching_percent, 11);
        sViewsWithIds.put(R.id.textview_relevant_experience, 12);
        sViewsWithIds.put(R.id.textview_covid_status, 13);
        sViewsWithIds.put(R.id.textview_skills, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.linear_layout_whatsapp, 16);
        sViewsWithIds.put(R.id.view_action_divider, 17);
        sViewsWithIds.put(R.id.relative_layout_contact, 18);
        sViewsWithIds.put(R.id.imageview_call, 19);
    }
    // views
    private final CardView cardRoot;
        /**
         * Slot 3, the view that shows the contact-now string.
         */
        private final AppCompatTextView contactButton;

    public CandidateCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CandidateCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (app.databinding.MatchingProgressBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[17]
            , (app.databinding.QualificationBinding) bindings[5]
            , (android.view.View) bindings[15]
            );
        // Registering the nested binding makes this binding its parent, so a rebind it requests is
        // carried out through this one.
        this.setContainedBinding(this.headerLayout);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.contactButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.contactButton.setTag(null);
        this.containerSecond.setTag(null);
        this.labelTitle.setTag(null);
        this.setContainedBinding(this.footerLayout);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so any lifecycle-aware data they observe follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
            this.headerLayout.setLifecycleOwner(lifecycleOwner);
            this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the strings, sets bit 2, notifies property 17 and schedules a rebind; the views
     * change only in executeBindings.
     */
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;

        java.lang.String viewModelGetStringButtonContactNow = null;
        java.lang.String viewModelGetStringButtonWhatsappNow = null;

        // Mask 0xc is bit 2 (strings set) plus bit 3 (full invalidate), so either one refreshes
        // the texts. With null strings both button texts become null, and footerLayout is still
        // handed null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelGetStringButtonWhatsappNow = viewModel.getString("button_whatsapp_now");
                    viewModelGetStringButtonContactNow = viewModel.getString("button_contact_now");
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                ViewUtils.setText(this.contactButton, viewModelGetStringButtonContactNow);
                ViewUtils.setText(this.labelTitle, viewModelGetStringButtonWhatsappNow);
                this.footerLayout.setStrings(viewModel);
        }
        // These run outside any flag check, so each nested binding applies its own pending changes
        // even when nothing here was dirty.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked only after this binding's flags are clean; any one of
        // them with work makes the whole card pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone marks everything here. Each nested binding is invalidated as well,
                // so the next pass, which runs them through executeBindingsOn, redraws them fully.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17, the strings, is accepted; anything else returns false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are handled, so no field change triggers a rebind from here.
        return false;
    }
}
