package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CompanyProfileBinding: holds the views that it passes up and the variables that it sets.
 * Slots 51 to 70 are the views CompanyDetailsV2Activity reads by name.
 */
public abstract class CompanyDetailsV2Binding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.constraintlayout.widget.Barrier barrierAbout;
    public final androidx.constraintlayout.widget.Barrier barrierAddress;
    public final androidx.constraintlayout.widget.Barrier barrierHeaderBottom;
    public final androidx.constraintlayout.widget.Barrier barrierLastDivider;
    public final androidx.constraintlayout.widget.Barrier barrierRegisteredName;
    public final androidx.constraintlayout.widget.Barrier barrierWebsite;
    public final com.google.android.material.chip.ChipGroup chipgroupPerksCompany;
    public final androidx.constraintlayout.widget.ConstraintLayout scrollViewParentPlaceholder;
    public final androidx.appcompat.widget.AppCompatImageButton imageButtonBack;
    public final androidx.appcompat.widget.AppCompatImageView imageViewAbout;
    public final androidx.appcompat.widget.AppCompatImageView imageViewAddress;
    public final androidx.appcompat.widget.AppCompatImageView imageViewIndustry;
    public final androidx.appcompat.widget.AppCompatImageView imageViewLogo;
    public final androidx.appcompat.widget.AppCompatImageView imageViewPerks;
    public final androidx.appcompat.widget.AppCompatImageView imageViewRegisteredName;
    public final androidx.appcompat.widget.AppCompatImageView imageViewStaffSize;
    public final androidx.appcompat.widget.AppCompatImageView imageViewWebsite;
    public final androidx.appcompat.widget.AppCompatImageView imageviewEdit;
    public final androidx.appcompat.widget.AppCompatImageView imageviewVerified;
    public final app.databinding.ItemStatusBinding layoutVerificationStatus;
    public final android.widget.LinearLayout rootLayout;
    public final androidx.core.widget.NestedScrollView scrollViewParent;
    public final androidx.appcompat.widget.AppCompatTextView textViewAbout;
    public final androidx.appcompat.widget.AppCompatTextView textViewAboutLabel;
    public final androidx.appcompat.widget.AppCompatTextView view5;
    public final androidx.appcompat.widget.AppCompatTextView textViewAddPerksLabel;
    public final androidx.appcompat.widget.AppCompatTextView textViewAddress;
    public final androidx.appcompat.widget.AppCompatTextView textViewAddressLabel;
    public final androidx.appcompat.widget.AppCompatTextView textViewAddressLink;
    public final androidx.appcompat.widget.AppCompatTextView textViewHiringAgency;
    public final androidx.appcompat.widget.AppCompatTextView textViewIndustry;
    public final androidx.appcompat.widget.AppCompatTextView textViewName;
    public final androidx.appcompat.widget.AppCompatTextView textViewPerksLabel;
    public final androidx.appcompat.widget.AppCompatTextView textViewRegisteredNameBottom;
    public final androidx.appcompat.widget.AppCompatTextView view4;
    public final androidx.appcompat.widget.AppCompatTextView textViewRegisteredNameTop;
    public final androidx.appcompat.widget.AppCompatTextView textViewSize;
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;
    public final androidx.appcompat.widget.AppCompatTextView view3;
    public final androidx.appcompat.widget.AppCompatTextView textViewWebsite;
    public final androidx.appcompat.widget.AppCompatTextView view2;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.view.View viewDivider1;
    public final android.view.View viewDivider2;
    public final android.view.View viewDivider3;
    public final android.view.View viewDivider5;
    public final android.view.View viewDivider6;
    public final android.view.View viewDivider7;
    public final android.view.View viewDivider8;
    public final android.view.View viewDivider9;
    public final androidx.appcompat.widget.AppCompatTextView companyUi;
    public final androidx.appcompat.widget.AppCompatTextView nameTv;
    public final androidx.appcompat.widget.AppCompatTextView addNameBtn;
    public final androidx.appcompat.widget.AppCompatImageView editNameBtn;
    public final androidx.appcompat.widget.AppCompatTextView industryTv;
    public final androidx.appcompat.widget.AppCompatTextView numberOfStaffTv;
    public final androidx.appcompat.widget.AppCompatImageView logo;
    public final android.widget.LinearLayout companyVerificationStatusLayout;
    public final androidx.appcompat.widget.AppCompatTextView addressTv;
    public final androidx.appcompat.widget.AppCompatImageView locationIcon;
    public final androidx.appcompat.widget.AppCompatTextView addAddressBtn;
    public final androidx.appcompat.widget.AppCompatTextView websiteTv;
    public final androidx.appcompat.widget.AppCompatImageView editWebsiteBtn;
    public final androidx.appcompat.widget.AppCompatTextView addWebsiteBtn;
    public final androidx.appcompat.widget.AppCompatTextView phoneTv;
    public final androidx.appcompat.widget.AppCompatTextView addPhoneBtn;
    public final android.widget.LinearLayout tagsContainer;
    public final com.google.android.material.chip.ChipGroup tagsScrollView;
    public final androidx.appcompat.widget.AppCompatTextView addTagsBtn;
    public final app.databinding.StaffVerificationStatusBinding staffDetailsVerificationStatusLayout;

    protected app.localization.VernacularStrings viewModel;

    protected CompanyDetailsV2Binding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.Barrier barrierAbout
        , androidx.constraintlayout.widget.Barrier barrierAddress
        , androidx.constraintlayout.widget.Barrier barrierHeaderBottom
        , androidx.constraintlayout.widget.Barrier barrierLastDivider
        , androidx.constraintlayout.widget.Barrier barrierRegisteredName
        , androidx.constraintlayout.widget.Barrier barrierWebsite
        , com.google.android.material.chip.ChipGroup chipgroupPerksCompany
        , androidx.constraintlayout.widget.ConstraintLayout scrollViewParentPlaceholder
        , androidx.appcompat.widget.AppCompatImageButton imageButtonBack
        , androidx.appcompat.widget.AppCompatImageView imageViewAbout
        , androidx.appcompat.widget.AppCompatImageView imageViewAddress
        , androidx.appcompat.widget.AppCompatImageView imageViewIndustry
        , androidx.appcompat.widget.AppCompatImageView imageViewLogo
        , androidx.appcompat.widget.AppCompatImageView imageViewPerks
        , androidx.appcompat.widget.AppCompatImageView imageViewRegisteredName
        , androidx.appcompat.widget.AppCompatImageView imageViewStaffSize
        , androidx.appcompat.widget.AppCompatImageView imageViewWebsite
        , androidx.appcompat.widget.AppCompatImageView imageviewEdit
        , androidx.appcompat.widget.AppCompatImageView imageviewVerified
        , app.databinding.ItemStatusBinding layoutVerificationStatus
        , android.widget.LinearLayout rootLayout
        , androidx.core.widget.NestedScrollView scrollViewParent
        , androidx.appcompat.widget.AppCompatTextView textViewAbout
        , androidx.appcompat.widget.AppCompatTextView textViewAboutLabel
        , androidx.appcompat.widget.AppCompatTextView view5
        , androidx.appcompat.widget.AppCompatTextView textViewAddPerksLabel
        , androidx.appcompat.widget.AppCompatTextView textViewAddress
        , androidx.appcompat.widget.AppCompatTextView textViewAddressLabel
        , androidx.appcompat.widget.AppCompatTextView textViewAddressLink
        , androidx.appcompat.widget.AppCompatTextView textViewHiringAgency
        , androidx.appcompat.widget.AppCompatTextView textViewIndustry
        , androidx.appcompat.widget.AppCompatTextView textViewName
        , androidx.appcompat.widget.AppCompatTextView textViewPerksLabel
        , androidx.appcompat.widget.AppCompatTextView textViewRegisteredNameBottom
        , androidx.appcompat.widget.AppCompatTextView view4
        , androidx.appcompat.widget.AppCompatTextView textViewRegisteredNameTop
        , androidx.appcompat.widget.AppCompatTextView textViewSize
        , androidx.appcompat.widget.AppCompatTextView textViewTitle
        , androidx.appcompat.widget.AppCompatTextView view3
        , androidx.appcompat.widget.AppCompatTextView textViewWebsite
        , androidx.appcompat.widget.AppCompatTextView view2
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View viewDivider1
        , android.view.View viewDivider2
        , android.view.View viewDivider3
        , android.view.View viewDivider5
        , android.view.View viewDivider6
        , android.view.View viewDivider7
        , android.view.View viewDivider8
        , android.view.View viewDivider9
        , androidx.appcompat.widget.AppCompatTextView companyUi
        , androidx.appcompat.widget.AppCompatTextView nameTv
        , androidx.appcompat.widget.AppCompatTextView addNameBtn
        , androidx.appcompat.widget.AppCompatImageView editNameBtn
        , androidx.appcompat.widget.AppCompatTextView industryTv
        , androidx.appcompat.widget.AppCompatTextView numberOfStaffTv
        , androidx.appcompat.widget.AppCompatImageView logo
        , android.widget.LinearLayout companyVerificationStatusLayout
        , androidx.appcompat.widget.AppCompatTextView addressTv
        , androidx.appcompat.widget.AppCompatImageView locationIcon
        , androidx.appcompat.widget.AppCompatTextView addAddressBtn
        , androidx.appcompat.widget.AppCompatTextView websiteTv
        , androidx.appcompat.widget.AppCompatImageView editWebsiteBtn
        , androidx.appcompat.widget.AppCompatTextView addWebsiteBtn
        , androidx.appcompat.widget.AppCompatTextView phoneTv
        , androidx.appcompat.widget.AppCompatTextView addPhoneBtn
        , android.widget.LinearLayout tagsContainer
        , com.google.android.material.chip.ChipGroup tagsScrollView
        , androidx.appcompat.widget.AppCompatTextView addTagsBtn
        , app.databinding.StaffVerificationStatusBinding staffDetailsVerificationStatusLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.barrierAbout = barrierAbout;
        this.barrierAddress = barrierAddress;
        this.barrierHeaderBottom = barrierHeaderBottom;
        this.barrierLastDivider = barrierLastDivider;
        this.barrierRegisteredName = barrierRegisteredName;
        this.barrierWebsite = barrierWebsite;
        this.chipgroupPerksCompany = chipgroupPerksCompany;
        this.scrollViewParentPlaceholder = scrollViewParentPlaceholder;
        this.imageButtonBack = imageButtonBack;
        this.imageViewAbout = imageViewAbout;
        this.imageViewAddress = imageViewAddress;
        this.imageViewIndustry = imageViewIndustry;
        this.imageViewLogo = imageViewLogo;
        this.imageViewPerks = imageViewPerks;
        this.imageViewRegisteredName = imageViewRegisteredName;
        this.imageViewStaffSize = imageViewStaffSize;
        this.imageViewWebsite = imageViewWebsite;
        this.imageviewEdit = imageviewEdit;
        this.imageviewVerified = imageviewVerified;
        this.layoutVerificationStatus = layoutVerificationStatus;
        this.rootLayout = rootLayout;
        this.scrollViewParent = scrollViewParent;
        this.textViewAbout = textViewAbout;
        this.textViewAboutLabel = textViewAboutLabel;
        this.view5 = view5;
        this.textViewAddPerksLabel = textViewAddPerksLabel;
        this.textViewAddress = textViewAddress;
        this.textViewAddressLabel = textViewAddressLabel;
        this.textViewAddressLink = textViewAddressLink;
        this.textViewHiringAgency = textViewHiringAgency;
        this.textViewIndustry = textViewIndustry;
        this.textViewName = textViewName;
        this.textViewPerksLabel = textViewPerksLabel;
        this.textViewRegisteredNameBottom = textViewRegisteredNameBottom;
        this.view4 = view4;
        this.textViewRegisteredNameTop = textViewRegisteredNameTop;
        this.textViewSize = textViewSize;
        this.textViewTitle = textViewTitle;
        this.view3 = view3;
        this.textViewWebsite = textViewWebsite;
        this.view2 = view2;
        this.toolbar = toolbar;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider5 = viewDivider5;
        this.viewDivider6 = viewDivider6;
        this.viewDivider7 = viewDivider7;
        this.viewDivider8 = viewDivider8;
        this.viewDivider9 = viewDivider9;
        this.companyUi = companyUi;
        this.nameTv = nameTv;
        this.addNameBtn = addNameBtn;
        this.editNameBtn = editNameBtn;
        this.industryTv = industryTv;
        this.numberOfStaffTv = numberOfStaffTv;
        this.logo = logo;
        this.companyVerificationStatusLayout = companyVerificationStatusLayout;
        this.addressTv = addressTv;
        this.locationIcon = locationIcon;
        this.addAddressBtn = addAddressBtn;
        this.websiteTv = websiteTv;
        this.editWebsiteBtn = editWebsiteBtn;
        this.addWebsiteBtn = addWebsiteBtn;
        this.phoneTv = phoneTv;
        this.addPhoneBtn = addPhoneBtn;
        this.tagsContainer = tagsContainer;
        this.tagsScrollView = tagsScrollView;
        this.addTagsBtn = addTagsBtn;
        this.staffDetailsVerificationStatusLayout = staffDetailsVerificationStatusLayout;
    }
}
