/*
 * Holds the per-section UI configuration that Gson fills from a packages response, with one
 * nullable field per JSON key and a plain getter and setter for each. Nothing is computed here. A
 * key absent from the JSON leaves its field null, so every getter can return null and callers must
 * check before use.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class PackageUIComponents {

    @SerializedName("additional_discount")
    private AdditionalDiscountUi additionalDiscountUi;

    @SerializedName("call_us")
    private CallUsUi callUsUi;

    @SerializedName("book_staff")
    private BookStaffUi bookStaffUi;

    @SerializedName("recommended_packages")
    private RecommendedPackagesUI recommendedPackagesUI;

    /**
     * Both "faq" and "staff_packages_faq" map to the same CreditsFaqUI type, but they stay
     * separate fields, so setting one never touches the other.
     */
    @SerializedName("faq")
    private CreditsFaqUI creditsFaqUI;

    @SerializedName("staff_packages_faq")
    private CreditsFaqUI manageStaffPackagesFaqUI;

    @SerializedName("ad_banners")
    private AdBannersUI adBannersUI;

    @SerializedName("customized_plan")
    private CustomizedPlanUI customizedPlanUI;

    /**
     * This is separate from the ad_banners section: it is a single PackagesListAdBanner object,
     * which carries its own insert position within the list.
     */
    @SerializedName("packages_list_ad_banner")
    private PackagesListAdBanner packagesListAdBanner;

    /**
     * Getters return the stored reference as is, so a section the server left out comes back null
     * rather than as an empty object.
     */
    public AdBannersUI getAdBannersUI() {
        return adBannersUI;
    }

    public AdditionalDiscountUi getAdditionalDiscountUi() {
        return additionalDiscountUi;
    }

    public BookStaffUi getBookStaffUi() {
        return bookStaffUi;
    }

    public CallUsUi getCallUsUi() {
        return callUsUi;
    }

    public CreditsFaqUI getCreditsFaqUI() {
        return creditsFaqUI;
    }

    public CustomizedPlanUI getCustomizedPlanUI() {
        return customizedPlanUI;
    }

    public CreditsFaqUI getManageStaffPackagesFaqUI() {
        return manageStaffPackagesFaqUI;
    }

    public PackagesListAdBanner getPackagesListAdBanner() {
        return packagesListAdBanner;
    }

    public RecommendedPackagesUI getRecommendedPackagesUI() {
        return recommendedPackagesUI;
    }

    public void setAdBannersUI(AdBannersUI adBannersUI) {
        this.adBannersUI = adBannersUI;
    }

    public void setAdditionalDiscountUi(AdditionalDiscountUi additionalDiscountUi) {
        this.additionalDiscountUi = additionalDiscountUi;
    }

    public void setBookStaffUi(BookStaffUi bookStaffUi) {
        this.bookStaffUi = bookStaffUi;
    }

    public void setCallUsUi(CallUsUi callUsUi) {
        this.callUsUi = callUsUi;
    }

    public void setCreditsFaqUI(CreditsFaqUI creditsFaqUI) {
        this.creditsFaqUI = creditsFaqUI;
    }

    public void setCustomizedPlanUI(CustomizedPlanUI customizedPlanUI) {
        this.customizedPlanUI = customizedPlanUI;
    }

    public void setManageStaffPackagesFaqUI(CreditsFaqUI manageStaffPackagesFaqUI) {
        this.manageStaffPackagesFaqUI = manageStaffPackagesFaqUI;
    }

    public void setPackagesListAdBanner(PackagesListAdBanner packagesListAdBanner) {
        this.packagesListAdBanner = packagesListAdBanner;
    }

    /**
     * Setters replace a whole section; they do not merge with what Gson parsed.
     */
    public void setRecommendedPackagesUI(RecommendedPackagesUI recommendedPackagesUI) {
        this.recommendedPackagesUI = recommendedPackagesUI;
    }
}
