/*
 * Turns a server package item into a view model for a pricing list, and reports the same plan to
 * analytics as an Android Bundle or a HashMap. The constructors build three kinds of entry. One is
 * a banner entry made from a type, a banner and a deeplink. One is a purchasable plan tagged
 * request-call, freemium or buy. One is a service plan whose tag comes from a switch on the SLA
 * type. Both analytics methods read through the getters and then merge in the subscription stats
 * when present, so stats keys of the same name replace plan keys.
 */
package com.talririo.data.models;

import android.os.Bundle;

import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.SubscriptionStats;

import app.localization.VernacularStrings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class SlaPackageItemModel {
    private String id, planName, description, requestType, buttonText;
    /**
     * These boxed Integers stay null until set. getAnalyticsBundle unboxes amount, credits,
     * displayAmount and discount, so a null in any of them fails there.
     */
    private Integer amount, balance, credits, displayAmount, discount;
    /**
     * Boxed, so it can be null, and both getFormattedGst and getAnalyticsBundle unbox it.
     */
    private Double gst;
    /**
     * A primitive that reads 0.0 whenever no constructor or setter has assigned it, as with the
     * banner constructor.
     */
    private double amountPayable;
    private String slaType;
    private String validity, title;
    private String priceTagLine;
    private List<String> planFeatures;
    private String iconUrl;
    /**
     * Set by the plan constructors. It stays null after the banner constructor, and for service
     * plans whose type matches no switch case.
     */
    private SlaPackageItemType itemTag;
    private Boolean isRecommendedPackage;
    private String tagLineText, adBanner, deeplink, refundPolicyText;
    private Integer totalUsersBought;
    /**
     * Optional usage stats whose own analytics are merged into both payloads when non-null.
     */
    private SubscriptionStats stats;

    public String getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(String adBanner) {
        this.adBanner = adBanner;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * Leaves every field unset, for callers that fill the model through setters.
     */
    public SlaPackageItemModel() {

    }

    /**
     * Builds the Bundle form of the plan's analytics. TYPE is always the literal CREDITS. Unlike
     * getAnalyticsMap, it carries no TAG key.
     */
    public Bundle getAnalyticsBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("NAME", getPlanName());
        // putInt and putDouble take primitives, so a null discount, amount, display amount, GST or
        // credits count throws NullPointerException here. The banner constructor leaves all of
        // these null.
        bundle.putInt("DISCOUNT_PERCENT", getDiscount());
        bundle.putInt("ACTUAL_PRICE", getAmount());
        bundle.putInt("PAID_PRICE", getDisplayAmount());
        bundle.putDouble("AMOUNT_PAYABLE", getAmountPayable());
        bundle.putDouble("AMOUNT_GST", getGst());
        bundle.putString("TYPE", "CREDITS");
        bundle.putString("PLAN_TYPE", getSlaType());
        bundle.putInt("CREDITS", getCredits());
        bundle.putString("VALIDITY", getValidity());
        // Merged last with putAll, so any stats key equal to one above, such as NAME, replaces the
        // plan's value.
        if (getStats()!=null){
            bundle.putAll(getStats().getAnalyticsBundle());
        }
        return bundle;
    }

    /**
     * Uses the same keys as the Bundle plus TAG. A HashMap stores boxed values, so null fields go
     * in as null entries instead of failing.
     */
    public HashMap<String, Object> getAnalyticsMap(){

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("NAME", getPlanName());
        payload.put("DISCOUNT_PERCENT", getDiscount());
        payload.put("ACTUAL_PRICE", getAmount());
        payload.put("PAID_PRICE", getDisplayAmount());
        payload.put("AMOUNT_PAYABLE", getAmountPayable());
        payload.put("AMOUNT_GST", getGst());
        payload.put("TYPE", "CREDITS");
        payload.put("PLAN_TYPE", getSlaType());
        payload.put("CREDITS", getCredits());
        payload.put("VALIDITY", getValidity());
        // Stores the enum constant itself, not its name string.
        payload.put("TAG", getItemTag());
        if (getStats()!=null){
            payload.putAll(getStats().getAnalyticsMap());
        }
        return payload;
    }

    /**
     * The card kinds a list entry can be. The constructors here never pick ITEM_MY_PACKAGE or
     * ITEM_PROMOTIONAL; those are reachable only through setItemTag.
     */
    public enum SlaPackageItemType {
        ITEM_BUY,
        ITEM_MY_PACKAGE,
        ITEM_PROMOTIONAL,
        ITEM_REQUEST_CALL,
        ITEM_FREEMIUM,
        ITEM_ADD_STAFF,
        ITEM_ALL_STAFF,
        ITEM_PAYROLL_OUTSOURCING,
        ITEM_WORKFORCE_MANAGEMENT,
        ITEM_E_TO_E_MANAGEMENT,
        CORPORATE,
        COMPLIANCE_SERVICES;

    }

    /**
     * Builds a banner-style entry that carries only the SLA type, ad banner and deeplink. Pricing
     * fields, stats and itemTag all stay null.
     */
    public SlaPackageItemModel(String type, String banner, String deeplink){
        setSlaType(type);
        setAdBanner(banner);
        setDeeplink(deeplink);
    }

    /**
     * Maps a purchasable plan. getPackageMeta is dereferenced many times without a null check, so
     * the item must carry package meta.
     */
    public SlaPackageItemModel(SlaPackageItem item, VernacularStrings vernacularHelper){
        setId(item.getPackageId());
        setAmount(item.getPrice());
        // Prefers the order amount. Without one it falls back to the selling price passed through
        // intValue, which drops any fraction before widening back to double.
        setAmountPayable(item.getOrderAmount() != null ? item.getOrderAmount().doubleValue() : item.getSellingPrice().intValue());
        setDisplayAmount(item.getSellingPriceExcGst());
        setCredits(item.getCredits());
        setGst(item.getGstAmount());
        setDiscount(item.getDiscount());
        setPlanName(item.getPackageMeta().getPlanTitle());
        setDescription(item.getPackageMeta().getPlanSubTitle());
        setPlanFeatures(item.getPackageMeta().getPlanFeatures());
        setIconUrl(item.getPackageMeta().getPlanIconUrl());
        // Offline sale wins over type, so an offline FREEMIUM item is still ITEM_REQUEST_CALL.
        // Otherwise FREEMIUM gives ITEM_FREEMIUM and every other type gives ITEM_BUY. equals is
        // called on the SLA type, so a null type throws when the sale is not offline.
        setItemTag(item.getOfflineSale() ? SlaPackageItemType.ITEM_REQUEST_CALL :
                (item.getSlaType().equals("FREEMIUM") ? SlaPackageItemType.ITEM_FREEMIUM :
                        SlaPackageItemType.ITEM_BUY));
        setRecommendedPackage(item.getRecommendedPackage());
        // Stats come from the package meta and may be null; both analytics methods check for that
        // before merging.
        setStats(item.getPackageMeta().getStats());
        setRefundPolicyText(item.getPackageMeta().getRefundPolicyText());
        setTotalUsersBought(item.getTotalUsersBought());
        // Without a vernacular helper the button text stays null. With one, the package's own
        // action text wins. Otherwise the label follows the same order as the tag: the
        // get-in-touch label for an offline sale, the post-job label for FREEMIUM, and the buy-now
        // label for the rest.
        if (vernacularHelper !=null){
            setButtonText( item.getPackageMeta().getActionText() != null ? item.getPackageMeta().getActionText() :
                    (item.getOfflineSale() ? vernacularHelper.getString("label_adapter_get_in_touch") :
                            (item.getSlaType().equals("FREEMIUM") ? vernacularHelper.getString("label_adapter_post_job") :
                                    vernacularHelper.getString("label_adapter_buy_now"))));
        }
    }

    /**
     * Maps a service plan from the same pricing and meta fields as the two-argument form. The tag
     * comes from the SLA type switch. The button text is the action text alone, with no localized
     * fallback, so it can be null.
     */
    public SlaPackageItemModel(SlaPackageItem item, VernacularStrings vernacularHelper, boolean insurance) {
        {
            setId(item.getPackageId());
            setAmount(item.getPrice());
            setAmountPayable(item.getOrderAmount() != null ? item.getOrderAmount().doubleValue() : item.getSellingPrice().intValue());
            setDisplayAmount(item.getSellingPriceExcGst());
            setCredits(item.getCredits());
            setGst(item.getGstAmount());
            setDiscount(item.getDiscount());
            setPlanName(item.getPackageMeta().getPlanTitle());
            setDescription(item.getPackageMeta().getPlanSubTitle());
            setPlanFeatures(item.getPackageMeta().getPlanFeatures());
            setIconUrl(item.getPackageMeta().getPlanIconUrl());
            // A String switch calls hashCode on its value, so a null SLA type throws
            // NullPointerException, and a type that matches no case leaves itemTag null. Server
            // names differ from the constants: MANAGE_STAFF maps to ITEM_ADD_STAFF, and
            // PAYROLL_OUT_SOURCING maps to ITEM_PAYROLL_OUTSOURCING.
            switch (item.getSlaType()){
                case "MANAGE_STAFF":
                    setItemTag(SlaPackageItemType.ITEM_ADD_STAFF);
                    break;
                case "ALL_STAFF":
                    setItemTag(SlaPackageItemType.ITEM_ALL_STAFF);
                    break;

                case "WORKFORCE_MANAGEMENT":
                    setItemTag(SlaPackageItemType.ITEM_WORKFORCE_MANAGEMENT);
                    break;
                case "E_TO_E_MANAGEMENT":
                    setItemTag(SlaPackageItemType.ITEM_E_TO_E_MANAGEMENT);
                    break;
                case "PAYROLL_OUT_SOURCING":
                    setItemTag(SlaPackageItemType.ITEM_PAYROLL_OUTSOURCING);
                    break;
                case "CORPORATE":
                    setItemTag(SlaPackageItemType.CORPORATE);
                    break;
                case "COMPLIANCE_SERVICES":
                    setItemTag(SlaPackageItemType.COMPLIANCE_SERVICES);
                    break;
            }
            setRecommendedPackage(item.getRecommendedPackage());
            setStats(item.getPackageMeta().getStats());
            setRefundPolicyText(item.getPackageMeta().getRefundPolicyText());
            setTotalUsersBought(item.getTotalUsersBought());

            // Only this constructor fills the tag line and the price tag line; every other
            // constructor leaves them null.
            setTagLineText(item.getPackageMeta().getTagLineText());
            setPriceTagLine(item.getPackageMeta().getPriceTagLine());
            setButtonText(item.getPackageMeta().getActionText());
        }
    }

    public String getPriceTagLine() {
        return priceTagLine;
    }

    public void setPriceTagLine(String priceTagLine) {
        this.priceTagLine = priceTagLine;
    }

    public String getTagLineText() {
        return tagLineText;
    }

    public void setTagLineText(String tagLineText) {
        this.tagLineText = tagLineText;
    }

    /**
     * Boxed, so it may return null when the server item carried none.
     */
    public Boolean getRecommendedPackage() {
        return isRecommendedPackage;
    }

    public void setRecommendedPackage(Boolean recommendedPackage) {
        isRecommendedPackage = recommendedPackage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getId() {
        return id;
    }

    public String getPlanName() {
        return planName;
    }

    public String getDescription() {
        return description;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getCredits() {
        return credits;
    }

    public Integer getDisplayAmount() {
        return displayAmount;
    }

    /**
     * Rounds GST to two decimals, half-up, from the exact binary value of the double. For example,
     * 0.125 is exact in binary and becomes 0.13, while a decimal that is not exact in binary may
     * round down instead. A null gst throws when it is unboxed.
     */
    public BigDecimal getFormattedGst() {
        return new BigDecimal(gst).setScale(2, RoundingMode.HALF_UP);
    }

    public Double getGst() {
        return gst;
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getSlaType() {
        return slaType;
    }

    public String getValidity() {
        return validity;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

    public void setCredits(Integer credits) {
        this.credits = credits;
    }

    public void setDisplayAmount(Integer displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public List<String> getPlanFeatures() {
        return planFeatures;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPlanFeatures(List<String> planFeatures) {
        this.planFeatures = planFeatures;
    }

    public SlaPackageItemType getItemTag() {
        return itemTag;
    }

    public void setItemTag(SlaPackageItemType itemTag) {
        this.itemTag = itemTag;
    }

    public String getRefundPolicyText() {
        return refundPolicyText;
    }

    public void setRefundPolicyText(String refundPolicyText) {
        this.refundPolicyText = refundPolicyText;
    }

    public SubscriptionStats getStats() {
        return stats;
    }

    public void setStats(SubscriptionStats stats) {
        this.stats = stats;
    }

    public Integer getTotalUsersBought() {
        return totalUsersBought;
    }

    public void setTotalUsersBought(Integer totalUsersBought) {
        this.totalUsersBought = totalUsersBought;
    }

    /**
     * Shows plan features only as a count. It prints the text Empty Features when the list is
     * null, and 0 when the list is empty. Stats, tag lines, banner, deeplink and refund text are
     * left out.
     */
    @Override
    public String toString() {
        return "SlaPackageItemModel{" +
                "id='" + id + '\'' +
                ", planName='" + planName + '\'' +
                ", description='" + description + '\'' +
                ", amount=" + amount +
                ", balance=" + balance +
                ", credits=" + credits +
                ", displayAmount=" + displayAmount +
                ", gst=" + gst +
                ", amountPayable=" + amountPayable +
                ", discount=" + discount +
                ", slaType='" + slaType + '\'' +
                ", validity='" + validity + '\'' +
                ", title='" + title + '\'' +
                ", requestType='" + requestType + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", planFeatures=" + (planFeatures != null ? planFeatures.size() : "Empty Features") +
                ", itemTag=" + itemTag +
                ", iconUrl=" + iconUrl +
                '}';
    }
}
