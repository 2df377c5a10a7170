/*
 * Binds localized labels from a VernacularStrings value onto a payroll settings form: a switch,
 * yes and no buttons in four toggle groups, radio options, and several titles and info texts, plus
 * three included loader bindings inside a footer container. mapBindings places every view once
 * into a 54-entry array: slot 0 is the root, 1 to 26 are tagged views, 27 to 29 the loaders and 30
 * to 53 views found by id. setStrings and invalidateAll each set one dirty bit and request a
 * rebind. executeBindings consumes the bits, reads and writes the labels only when a bit matches,
 * then flushes the loaders.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class PayrollSettingsBindingImpl extends SettingsScreenBindingBase {

        /**
         * Fifty-four slots: the root, the tagged views, the three included loaders and the views
         * looked up by id; mapBindings sizes its result from the count passed in the constructor.
         */
        private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(54);

        private static final android.util.SparseIntArray viewIdMap;

        static {
                // The view in slot 2 contains three includes of the same content_loader layout,
                // whose bindings land in slots 27, 28 and 29 in that order.
                includedLayouts.setIncludes(2,
                        new java.lang.String[]{"content_loader", "content_loader", "content_loader"},
                        new int[]{27, 28, 29},
                        new int[]{R.layout.content_loader, R.layout.content_loader,
                                R.layout.content_loader});
                // Views found by id carry no expressions; they are mapped only so the constructor
                // can hand them to the base class.
                viewIdMap = new android.util.SparseIntArray();
                viewIdMap.put(R.id.app_bar_layout, 30);
                viewIdMap.put(R.id.toolbar, 31);
                viewIdMap.put(R.id.image_button_back, 32);
                viewIdMap.put(R.id.text_view_calculator, 33);
                viewIdMap.put(R.id.text_view_info, 34);
                viewIdMap.put(R.id.nested_scroll_view, 35);
                viewIdMap.put(R.id.content_approve_payout, 36);
                viewIdMap.put(R.id.shimmer_loader, 37);
                viewIdMap.put(R.id.card_view_enable_setting, 38);
                viewIdMap.put(R.id.layout_info_container, 39);
                viewIdMap.put(R.id.group_settings, 40);
                viewIdMap.put(R.id.text_input_payroll_date, 41);
                viewIdMap.put(R.id.edit_text_payroll_date, 42);
                viewIdMap.put(R.id.toggle_group_pf, 43);
                viewIdMap.put(R.id.radio_group_pf, 44);
                viewIdMap.put(R.id.group_pf_details, 45);
                viewIdMap.put(R.id.toggle_group_esi, 46);
                viewIdMap.put(R.id.group_esi_details, 47);
                viewIdMap.put(R.id.radio_group_esi, 48);
                viewIdMap.put(R.id.toggle_group_lwf, 49);
                viewIdMap.put(R.id.toggle_group_statutory_bonus, 50);
                viewIdMap.put(R.id.recycler_view_allowance, 51);
                viewIdMap.put(R.id.layout_save_settings_container, 52);
                viewIdMap.put(R.id.linear_layout_terms_container, 53);
        }

        private final CoordinatorLayout rootContainer;
        /**
         * Each loader gets the same lifecycle owner, invalidation, pending check and binding pass
         * as this binding; leaving one out of any of those methods would leave that loader stale.
         */
        private final ThumbnailLoaderBinding primaryLoader;
        private final ThumbnailLoaderBinding secondaryLoader;
        private final ThumbnailLoaderBinding tertiaryLoader;
        /**
         * Slot 2, the container of the three loader includes; it has no binding expression of its
         * own.
         */
        private final LinearLayoutCompat footerContainer;
        /**
         * agreeText and titleText are bound text views kept in this class rather than the base;
         * they receive label_agree and label_payroll_info_title.
         */
        private final AppCompatTextView agreeText;
        private final AppCompatTextView titleText;
        /**
         * All bits are set at creation, and the constructor's invalidateAll overwrites them with
         * 0x2. Bit 0x1 comes from setStrings and bit 0x2 from invalidateAll.
         */
        private long dirtyFlags = -1;

        public PayrollSettingsBindingImpl(@Nullable   DataBindingComponent bindingComponent, @NonNull View root) {
                // The count must cover the highest slot used, 53; a smaller count leaves no room
                // in the array for the last views.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 54, includedLayouts, viewIdMap));
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
                super.setLifecycleOwner(lifecycleOwner);
                // The superclass call sets the owner only on this binding, so each loader is given
                // it explicitly.
                primaryLoader.setLifecycleOwner(lifecycleOwner);
                secondaryLoader.setLifecycleOwner(lifecycleOwner);
                tertiaryLoader.setLifecycleOwner(lifecycleOwner);
        }

        /**
         * Stores the value in the inherited viewModel field, then ORs in bit 0x1 under the lock so
         * a concurrent executeBindings cannot lose it. Null is accepted, and the next pass then
         * passes null to every label.
         */
        public void setStrings(@Nullable VernacularStrings strings) {
                this.viewModel = strings;
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                // Uses the same property id that setVariable accepts, and fires before the rebind
                // is scheduled.
                notifyPropertyChanged(17);
                super.requestRebind();
        }

        @Override
        protected void executeBindings() {
                // Takes a snapshot of the flags and zeroes them under one lock, so bits set while
                // this pass runs start another pass.
                long dirtyFlags = 0;
                synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                }
                // Read once into a local, so every label in this pass comes from the same
                // VernacularStrings object even if setStrings replaces it meanwhile.
                VernacularStrings strings = this.viewModel;
                String stringsLabelNo = null;

                // Each label is read only when bit 0x1 (new strings) or bit 0x2 (full invalidate)
                // is set. For example, flags 0x1 give 0x1 & 0x3 = 0x1, which is nonzero, so
                // label_no is read.
                if ((dirtyFlags & 0x3L) != 0) {


                        // A null strings leaves the label null, and that null is still written out
                        // below.
                        if (strings != null) {
                                // read strings.label_no
                                stringsLabelNo = strings.getString("label_no");

                        }
                }
                // The same pattern repeats for each label: declare it null, then read it from
                // strings only under the 0x3 mask. Nineteen keys are read, each at most once per
                // pass.
                String stringsLabelEnablePayroll = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_enable_payroll
                                stringsLabelEnablePayroll = strings.getString("label_enable_payroll");

                        }
                }
                // label_yes, like label_no, is read once and reused for four buttons below.
                String stringsLabelYes = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_yes
                                stringsLabelYes = strings.getString("label_yes");

                        }
                }
                String stringsLabelPayrollInfoTitle = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_payroll_info_title
                                stringsLabelPayrollInfoTitle = strings.getString("label_payroll_info_title");

                        }
                }
                String stringsLabelAddAllowance = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_add_allowance
                                stringsLabelAddAllowance = strings.getString("label_add_allowance");

                        }
                }
                String stringsLabelIsCompanyEligibleForEsi = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_is_company_eligible_for_esi
                                stringsLabelIsCompanyEligibleForEsi = strings.getString("label_is_company_eligible_for_esi");

                        }
                }
                // The pf default and custom labels go to pfSlabRadio and pfPercentageRadio below;
                // the esi pair goes to esiSlabRadio and esiPercentageRadio.
                String stringsLabelPfDefaultOption = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_pf_default_option
                                stringsLabelPfDefaultOption = strings.getString("label_pf_default_option");

                        }
                }
                String stringsLabelEsiCustomOption = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_esi_custom_option
                                stringsLabelEsiCustomOption = strings.getString("label_esi_custom_option");

                        }
                }
                String stringsLabelEsiDefaultOption = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_esi_default_option
                                stringsLabelEsiDefaultOption = strings.getString("label_esi_default_option");

                        }
                }
                String stringsLabelIsLwfApplicableForCompany = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_is_lwf_applicable_for_company
                                stringsLabelIsLwfApplicableForCompany = strings.getString("label_is_lwf_applicable_for_company");

                        }
                }
                // This key starts with button_ rather than label_ and is written to textSix.
                String stringsButtonConfirmEnablePayroll = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.button_confirm_and_enable_payroll
                                stringsButtonConfirmEnablePayroll = strings.getString("button_confirm_and_enable_payroll");

                        }
                }
                String stringsLabelAgree = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_agree
                                stringsLabelAgree = strings.getString("label_agree");

                        }
                }
                String stringsLabelPfCustomOption = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_pf_custom_option
                                stringsLabelPfCustomOption = strings.getString("label_pf_custom_option");

                        }
                }
                String stringsLabelChooseAllowance = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_choose_allowance
                                stringsLabelChooseAllowance = strings.getString("label_choose_allowance");

                        }
                }
                String stringsLabelPayrollConfigurationTitle = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_payroll_configuration_title
                                stringsLabelPayrollConfigurationTitle = strings.getString("label_payroll_configuration_title");

                        }
                }
                String stringsLabelTermsAndConditions = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_terms_and_conditions
                                stringsLabelTermsAndConditions = strings.getString("label_terms_and_conditions");

                        }
                }
                String stringsLabelIsStatutoryBonusApplicableForCompany = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_is_statutory_bonus_applicable_for_company
                                stringsLabelIsStatutoryBonusApplicableForCompany = strings.getString("label_is_statutory_bonus_applicable_for_company");

                        }
                }
                String stringsLabelPayrollApplicabeDateInfo = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_payroll_applicabe_date_info
                                stringsLabelPayrollApplicabeDateInfo = strings.getString("label_payroll_applicabe_date_info");

                        }
                }
                String stringsLabelIsCompanyEligibleForPf = null;

                if ((dirtyFlags & 0x3L) != 0) {


                        if (strings != null) {
                                // read strings.label_is_company_eligible_for_pf
                                stringsLabelIsCompanyEligibleForPf = strings.getString("label_is_company_eligible_for_pf");

                        }
                }
                // Uses the same mask as the reads, so views are written only in a pass where the
                // labels were read; otherwise the null locals would overwrite the current texts.
                if ((dirtyFlags & 0x3L) != 0) {

                        // label_no and label_yes each go to four buttons: the sb, lwf, pf and esi
                        // pairs.
                        ViewUtils.setText(this.sbNoButton, stringsLabelNo);
                        ViewUtils.setText(this.sbYesButton, stringsLabelYes);
                        ViewUtils.setText(this.lwfNoButton, stringsLabelNo);
                        ViewUtils.setText(this.lwfYesButton, stringsLabelYes);
                        ViewUtils.setText(this.pfNoButton, stringsLabelNo);
                        ViewUtils.setText(this.pfYesButton, stringsLabelYes);
                        ViewUtils.setText(this.esiNoButton, stringsLabelNo);
                        ViewUtils.setText(this.esiYesButton, stringsLabelYes);
                        ViewUtils.setText(this.agreeText, stringsLabelAgree);
                        // The title view in slot 4 gets the info title, while textFive gets the
                        // configuration title.
                        ViewUtils.setText(this.titleText, stringsLabelPayrollInfoTitle);
                        ViewUtils.setText(this.esiSlabRadio, stringsLabelEsiDefaultOption);
                        ViewUtils.setText(this.esiPercentageRadio, stringsLabelEsiCustomOption);
                        ViewUtils.setText(this.pfPercentageRadio, stringsLabelPfCustomOption);
                        ViewUtils.setText(this.pfSlabRadio, stringsLabelPfDefaultOption);
                        ViewUtils.setText(this.autoPayrollSwitch, stringsLabelEnablePayroll);
                        ViewUtils.setText(this.textSix, stringsButtonConfirmEnablePayroll);
                        ViewUtils.setText(this.textOne, stringsLabelAddAllowance);
                        ViewUtils.setText(this.textFour, stringsLabelChooseAllowance);
                        ViewUtils.setText(this.textSeven, stringsLabelIsCompanyEligibleForEsi);
                        ViewUtils.setText(this.textEight, stringsLabelIsLwfApplicableForCompany);
                        ViewUtils.setText(this.textNine, stringsLabelIsCompanyEligibleForPf);
                        ViewUtils.setText(this.textTwo, stringsLabelPayrollApplicabeDateInfo);
                        ViewUtils.setText(this.textThree, stringsLabelIsStatutoryBonusApplicableForCompany);
                        ViewUtils.setText(this.termsText, stringsLabelTermsAndConditions);
                        ViewUtils.setText(this.textFive, stringsLabelPayrollConfigurationTitle);
                }
                // The loaders are flushed after this binding's own views on every pass, whether or
                // not the flags matched.
                executeBindingsOn(primaryLoader);
                executeBindingsOn(secondaryLoader);
                executeBindingsOn(tertiaryLoader);
        }

        @Override
        public boolean hasPendingBindings() {
                // Own flags are checked first under the lock, then each loader, so a pending
                // change in any included layout also counts.
                synchronized (this) {
                        if (dirtyFlags != 0) {
                                return true;
                        }
                }
                // Each loader's hasPendingBindings also covers its own state; the first true
                // result ends the check.
                if (primaryLoader.hasPendingBindings()) {
                        return true;
                }
                if (secondaryLoader.hasPendingBindings()) {
                        return true;
                }
                if (tertiaryLoader.hasPendingBindings()) {
                        return true;
                }
                return false;
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // This is an assignment, not an OR, so afterwards only bit 0x2 is set; 0x2
                        // & 0x3 is nonzero, so the next pass rewrites every label.
                        dirtyFlags = 0x2L;
                }
                // Each loader is invalidated before the single requestRebind, so the coming pass
                // also redoes their bindings.
                primaryLoader.invalidateAll();
                secondaryLoader.invalidateAll();
                tertiaryLoader.invalidateAll();
                requestRebind();
        }

        private PayrollSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // No local field slots are reserved. The cast order must follow the base
                // constructor's parameter order, and each index must be the slot mapBindings
                // filled for that view; a mismatched type fails the cast with ClassCastException.
                super(bindingComponent, root, 0
                        , (AppBarLayout) bindings[30]
                        , (MaterialButton) bindings[12]
                        , (MaterialButton) bindings[13]
                        , (MaterialButton) bindings[17]
                        , (MaterialButton) bindings[18]
                        , (MaterialButton) bindings[7]
                        , (MaterialButton) bindings[8]
                        , (MaterialButton) bindings[20]
                        , (MaterialButton) bindings[21]
                        , (CardView) bindings[38]
                        , (ConstraintLayout) bindings[36]
                        , (AppCompatEditText) bindings[42]
                        , (Group) bindings[47]
                        , (Group) bindings[45]
                        , (Group) bindings[40]
                        , (AppCompatImageButton) bindings[32]
                        , (LinearLayoutCompat) bindings[39]
                        , (LinearLayoutCompat) bindings[52]
                        , (LinearLayoutCompat) bindings[53]
                        , (NestedScrollView) bindings[35]
                        , (RadioButton) bindings[14]
                        , (RadioButton) bindings[15]
                        , (RadioButton) bindings[10]
                        , (RadioButton) bindings[9]
                        , (RadioGroup) bindings[48]
                        , (RadioGroup) bindings[44]
                        , (RecyclerView) bindings[51]
                        , (ShimmerFrameLayout) bindings[37]
                        , (SwitchCompat) bindings[3]
                        , (TextInputLayout) bindings[41]
                        , (AppCompatTextView) bindings[26]
                        , (AppCompatTextView) bindings[22]
                        , (AppCompatTextView) bindings[23]
                        , (AppCompatImageView) bindings[33]
                        , (AppCompatTextView) bindings[11]
                        , (AppCompatImageView) bindings[34]
                        , (AppCompatTextView) bindings[16]
                        , (AppCompatTextView) bindings[6]
                        , (AppCompatTextView) bindings[5]
                        , (AppCompatTextView) bindings[19]
                        , (AppCompatTextView) bindings[25]
                        , (AppCompatTextView) bindings[1]
                        , (MaterialButtonToggleGroup) bindings[46]
                        , (MaterialButtonToggleGroup) bindings[49]
                        , (MaterialButtonToggleGroup) bindings[43]
                        , (MaterialButtonToggleGroup) bindings[50]
                        , (Toolbar) bindings[31]
                );
                // Bound views have their binding tags cleared once mapped, which leaves View tags
                // free for other code.
                this.sbNoButton.setTag(null);
                this.sbYesButton.setTag(null);
                this.lwfNoButton.setTag(null);
                this.lwfYesButton.setTag(null);
                this.pfNoButton.setTag(null);
                this.pfYesButton.setTag(null);
                this.esiNoButton.setTag(null);
                this.esiYesButton.setTag(null);
                // Slot 0 is the root; its tag is cleared here, and setRootTag below then ties this
                // binding to the root view.
                this.rootContainer = (CoordinatorLayout) bindings[0];
                this.rootContainer.setTag(null);
                // Slot 2 is the container whose includes fill slots 27 to 29.
                this.footerContainer = (LinearLayoutCompat) bindings[2];
                this.footerContainer.setTag(null);
                // Registering each loader as contained makes a rebind it requests go through this
                // binding.
                this.primaryLoader = (ThumbnailLoaderBinding) bindings[27];
                setContainedBinding(this.primaryLoader);
                this.secondaryLoader = (ThumbnailLoaderBinding) bindings[28];
                setContainedBinding(this.secondaryLoader);
                this.tertiaryLoader = (ThumbnailLoaderBinding) bindings[29];
                setContainedBinding(this.tertiaryLoader);
                this.agreeText = (AppCompatTextView) bindings[24];
                this.agreeText.setTag(null);
                this.titleText = (AppCompatTextView) bindings[4];
                this.titleText.setTag(null);
                this.esiSlabRadio.setTag(null);
                this.esiPercentageRadio.setTag(null);
                this.pfPercentageRadio.setTag(null);
                this.pfSlabRadio.setTag(null);
                this.autoPayrollSwitch.setTag(null);
                this.textSix.setTag(null);
                this.textOne.setTag(null);
                this.textFour.setTag(null);
                this.textSeven.setTag(null);
                this.textEight.setTag(null);
                this.textNine.setTag(null);
                this.textTwo.setTag(null);
                this.textThree.setTag(null);
                this.termsText.setTag(null);
                this.textFive.setTag(null);
                setRootTag(root);
                // Runs last, once every field is assigned; it calls invalidateAll on the three
                // loaders and would fail on one that is still null.
                invalidateAll();
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
                boolean variableSet = true;
                // Id 17 is the only variable here; any other id returns false. A value that is not
                // VernacularStrings throws ClassCastException.
                if (17 == variableId) {
                        setStrings((VernacularStrings) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not needing a
        // rebind.
        return false;
    }
}
