/*
 * Mutable data holder for one document category shown to a user: an id, a category code, display
 * text, a description, an icon URL and three status flags. Each getter returns its field and each
 * setter stores its argument without checks, and toString prints every field.
 */
package app.document;

public class UserDocumentCategoryEntity {
    private String id;

    private String categoryCode;

    private String displayValue;

    private String description;

    private String categoryIconUrl;

    /**
     * The three status flags are boxed Boolean and start as null, so a caller that unboxes one
     * into a boolean, for example in an if, throws NullPointerException until the matching setter
     * has run.
     */
    private Boolean allVerified;

    private Boolean isPendingVerification;

    private Boolean isRejected;

    public String getId() {
        return id;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getDescription() {
        return description;
    }

    public String getCategoryIconUrl() {
        return categoryIconUrl;
    }

    public Boolean getAllVerified() {
        return allVerified;
    }

    /**
     * Getter and setter names drop the is prefix of the field, so setPendingVerification writes
     * isPendingVerification and getPendingVerification reads it.
     */
    public Boolean getPendingVerification() {
        return isPendingVerification;
    }

    public Boolean getRejected() {
        return isRejected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategoryIconUrl(String categoryIconUrl) {
        this.categoryIconUrl = categoryIconUrl;
    }

    public void setAllVerified(Boolean allVerified) {
        this.allVerified = allVerified;
    }

    public void setPendingVerification(Boolean pendingVerification) {
        isPendingVerification = pendingVerification;
    }

    public void setRejected(Boolean rejected) {
        isRejected = rejected;
    }

    @Override
    public String toString() {
        return "UserDocumentCategoryEntity{" +
                "id='" + id + '\'' +
                ", categoryCode='" + categoryCode + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", description='" + description + '\'' +
                ", categoryIconUrl='" + categoryIconUrl + '\'' +
                ", allVerified=" + allVerified +
                ", isPendingVerification=" + isPendingVerification +
                ", isRejected=" + isRejected +
                '}';
    }
}
