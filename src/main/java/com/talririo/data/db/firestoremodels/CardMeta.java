/*
 * Reads a card's tracking and version metadata from a Firestore map: campaign and medium tags, UI
 * version, app version and an app version condition. Every key is optional. Absent strings stay
 * null and absent numbers stay 0.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class CardMeta {
    private String utmMedium;
    private String utmCampaign;
    private int uiVersion;
    private int appVersion;
    private String appVersionCondition;

    public CardMeta(Map<String, Object> map) {
        if (map.containsKey("utm_campaign")) {
            setUtmCampaign((String) map.get("utm_campaign"));
        }
        if (map.containsKey("utm_medium")) {
            setUtmMedium((String) map.get("utm_medium"));
        }
        if (map.containsKey("ui_version")) {
            // Firestore returns whole numbers as Long, and intValue keeps the low 32 bits, so
            // values inside the int range come through unchanged. The same holds for app_version
            // below.
            setUiVersion(((Long) map.get("ui_version")).intValue());
        }
        if (map.containsKey("app_version")) {
            setAppVersion(((Long) map.get("app_version")).intValue());
        }
        if (map.containsKey("app_version_condition")) {
            setAppVersionCondition((String) map.get("app_version_condition"));
        }
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public int getUiVersion() {
        return uiVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionCondition(String appVersionCondition) {
        this.appVersionCondition = appVersionCondition;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUiVersion(int uiVersion) {
        this.uiVersion = uiVersion;
    }
}
