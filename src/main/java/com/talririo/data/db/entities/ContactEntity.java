package com.talririo.data.db.entities;

/**
 * Summary card of a quick profile update: a top label and up to three optional lines.
 */
public class ContactEntity {

    private String topLabel;
    private String heading;
    private String subHeading;
    private String description;

    public String getTopLabel() {
        return topLabel;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getDescription() {
        return description;
    }

    public void setTopLabel(String topLabel) {
        this.topLabel = topLabel;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
