/*
 * Gson-mapped banner meant to be placed inside a packages list, holding an image, a deep link, an
 * insert position and an sla_type string. It can also be built directly through the four-argument
 * constructor.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class PackagesListAdBanner {

    @SerializedName("banner_image")
    private String bannerImage;

    @SerializedName("deep_link")
    private String deepLink;

    /**
     * This is an int, so an absent "insert_position" key leaves it at 0.
     */
    @SerializedName("insert_position")
    private int insertPosition;

    @SerializedName("sla_type")
    private String slaType;

    /**
     * The no-argument constructor lets Gson create the object before it fills the fields from
     * JSON.
     */
    public PackagesListAdBanner() {
    }

    /**
     * The parameter order differs from the field declaration order: position, sla type, image,
     * then deep link.
     */
    public PackagesListAdBanner(int insertPosition, String slaType, String bannerImage, String deepLink) {
        this.insertPosition = insertPosition;
        this.slaType = slaType;
        this.bannerImage = bannerImage;
        this.deepLink = deepLink;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public int getInsertPosition() {
        return insertPosition;
    }

    public String getSlaType() {
        return slaType;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setInsertPosition(int insertPosition) {
        this.insertPosition = insertPosition;
    }

    public void setSlaType(String slaType) {
        this.slaType = slaType;
    }
}
