/*
 * Describes one feature card: its text, icon, deep link, media, roles and display meta. It is
 * built either by Gson through the no-argument constructor or from a Firestore DocumentSnapshot,
 * whose constructor reads a subset of fields and converts timestamps stored either as Timestamp or
 * as a UTC date string. getTitle and getDescription pick the entry for the user's language from
 * the multilingual lists and otherwise fall back to the plain text. Two cards are equal when their
 * ids match, whatever their content.
 */
package com.talririo.data.network.response;

import android.text.TextUtils;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.firestoremodels.KeyValue;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.prefs.UserPreference;

import app.localization.CrashLogger;
import app.localization.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class FeatureCardResponse  {
    @Expose @SerializedName("id") private String id;
    @Expose @SerializedName("title") private String title;
    @Expose @SerializedName("description") private String description;
    @Expose @SerializedName("icon") private String iconUrl;
    @Expose @SerializedName("deep_link") private String deepLink;
    @Expose @SerializedName("action_text") private String actionText;
    @Expose @SerializedName("roles") private ArrayList<String> roles;
    @Expose @SerializedName("features") private ArrayList<VernacularKeyValueContent> features;
    @Expose @SerializedName("banner_image") private String bannerImage;
    @Expose @SerializedName("meta") private FeatureCardMeta featureCardMeta;
    /**
     * Gson fills this from media_url or, through the alternate name, from video_url.
     */
    @Expose @SerializedName(value = "media_url", alternate = "video_url") private String mediaUrl;
    @Expose @SerializedName("multilingual_title") private ArrayList<KeyValue> multilingualTitle;
    @Expose @SerializedName("multilingual_description") private ArrayList<KeyValue> multilingualDescription;

    /**
     * Both default to the moment of construction; the Firestore constructor overwrites them and
     * leaves null when a key is missing or unreadable.
     */
    private Timestamp createdDate = new Timestamp(new Date());
    private Timestamp updatedDate = new Timestamp(new Date());

    private boolean isNew = false;

    public FeatureCardResponse() {
    }

    /**
     * Returns a stored Timestamp as is and parses a String with DateUtils.parseUtcDate. Any other
     * value is cast directly: null gives null, while another type throws ClassCastException, which
     * is logged through CrashLogger and turned into null. An absent key or an unparseable string
     * also gives null.
     */
    private Timestamp getTimestamp(DocumentSnapshot documentSnapshot, String key) {
        try {
            if (documentSnapshot.contains(key)) {
                if (documentSnapshot.get(key) instanceof Timestamp) {
                    return (Timestamp) documentSnapshot.get(key);
                }
                else if (documentSnapshot.get(key) instanceof String) {
                    Date parsedDate = DateUtils.parseUtcDate((String) documentSnapshot.get(key));
                    if (parsedDate != null) {
                        return new Timestamp(parsedDate);
                    }
                }
                else {
                    return (Timestamp) documentSnapshot.get(key);
                }
            }
        } catch (Exception e) {
            CrashLogger.recordException(FeatureCardResponse.class.getSimpleName(), e, true);
        }
        return null;
    }
    /**
     * Identity rests on id alone; TextUtils.equals counts two null ids as equal, which matches
     * hashCode returning 0 for a null id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        FeatureCardResponse objectModel = (FeatureCardResponse) obj;
        return TextUtils.equals(objectModel.id, this.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    /**
     * Scans multilingualDescription for the first entry whose key equals the current language from
     * UserPreference; with language "hi" and entries for "en" and "hi", the "hi" value is
     * returned. When no entry matches or the list is null, the plain description is used.
     */
    public String getDescription() {
        if (multilingualDescription != null) {
            for (KeyValue k : multilingualDescription) {
                if (k.getKey().equals(UserPreference.getLanguage())) {
                    return k.getValue();
                }
            }
        }
        return description;
    }

    /**
     * Same lookup as getDescription, applied to multilingualTitle and falling back to title.
     */
    public String getTitle() {
        if (multilingualTitle != null) {
            for (KeyValue k : multilingualTitle) {
                if (k.getKey().equals(UserPreference.getLanguage())) {
                    return k.getValue();
                }
            }
        }
        return title;
    }

    /**
     * Replaces any existing list with a new one holding one KeyValue per map, in the same order;
     * the argument must be non-null.
     */
    public void setDisplayDescriptionText(ArrayList<Map<String, Object>> descriptionArrayList) {
        this.multilingualDescription = new ArrayList<>();
        for (Map<String, Object> keyValueMap : descriptionArrayList) {
            this.multilingualDescription.add(new KeyValue(keyValueMap));
        }
    }

    /**
     * Same conversion as setDisplayDescriptionText, applied to the title list.
     */
    public void setDisplayTitleText(ArrayList<Map<String, Object>> titleArrayList) {
        this.multilingualTitle = new ArrayList<>();
        for (Map<String, Object> keyValueMap : titleArrayList) {
            this.multilingualTitle.add(new KeyValue(keyValueMap));
        }
    }

    @Override
    public String toString() {
        return "FeatureCardResponse{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", deepLink='" + deepLink + '\'' +
                ", featureCardMeta=" + featureCardMeta +
                ", mediaUrl='" + mediaUrl + '\'' +
                '}';
    }

    /**
     * The multilingual lists are taken only when both keys exist, so a document with only a title
     * list keeps neither. Plain title and description are copied only when present and non-empty,
     * and otherwise stay null. meta is handed to the FeatureCardMeta map constructor, which needs
     * a map. Roles, features, banner image and action text are not read and stay null, and media
     * is read only under media_url.
     */
    public FeatureCardResponse(DocumentSnapshot firestoreDocument) {
        this.id = (String) firestoreDocument.get("_id");
        if (firestoreDocument.contains("multilingual_title") && firestoreDocument.contains("multilingual_description")) {
            this.setDisplayTitleText((ArrayList<Map<String, Object>>) firestoreDocument.get("multilingual_title"));
            this.setDisplayDescriptionText((ArrayList<Map<String, Object>>) firestoreDocument.get("multilingual_description"));
        }
        if (firestoreDocument.contains("title") && !TextUtils.isEmpty((String) firestoreDocument.get("title"))) {
            this.title = (String) firestoreDocument.get("title");
        }
        if (firestoreDocument.contains("description") && !TextUtils.isEmpty((String) firestoreDocument.get("description"))) {
            this.description = (String) firestoreDocument.get("description");
        }
        this.createdDate = getTimestamp(firestoreDocument, "created_at");
        this.updatedDate = getTimestamp(firestoreDocument, "updated_at");
        this.iconUrl = (String) firestoreDocument.get("icon");
        this.deepLink = (String) firestoreDocument.get("deep_link");
        this.mediaUrl = (String) firestoreDocument.get("media_url");
        this.featureCardMeta = new FeatureCardMeta((Map) firestoreDocument.get("meta"));
    }

    public String getActionText() {
        return actionText;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public Timestamp getCreatedDate() {
        return createdDate;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public FeatureCardMeta getFeatureCardMeta() {
        return featureCardMeta;
    }

    public ArrayList<VernacularKeyValueContent> getFeatures() {
        return features;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public ArrayList<KeyValue> getMultilingualDescription() {
        return multilingualDescription;
    }

    public ArrayList<KeyValue> getMultilingualTitle() {
        return multilingualTitle;
    }

    public ArrayList<String> getRoles() {
        return roles;
    }

    public Timestamp getUpdatedDate() {
        return updatedDate;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeatureCardMeta(FeatureCardMeta featureCardMeta) {
        this.featureCardMeta = featureCardMeta;
    }

    public void setFeatures(ArrayList<VernacularKeyValueContent> features) {
        this.features = features;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setMultilingualDescription(ArrayList<KeyValue> multilingualDescription) {
        this.multilingualDescription = multilingualDescription;
    }

    public void setMultilingualTitle(ArrayList<KeyValue> multilingualTitle) {
        this.multilingualTitle = multilingualTitle;
    }

    public void setRoles(ArrayList<String> roles) {
        this.roles = roles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedDate(Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }
}
