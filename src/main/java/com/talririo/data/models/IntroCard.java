/*
 * Holds a title, a description and an int image value for one intro card, with plain accessors.
 */
package com.talririo.data.models;

public class IntroCard {
    private String introDesc;
    private int introImage;
    private String introTitle;

    public String getIntroDesc() {
        return this.introDesc;
    }

    public int getIntroImage() {
        return this.introImage;
    }

    public String getIntroTitle() {
        return this.introTitle;
    }

    public void setIntroDesc(String introDesc) {
        this.introDesc = introDesc;
    }

    public void setIntroImage(int introImage) {
        this.introImage = introImage;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
    }

    /**
     * Builds a debug string with both texts quoted, for example IntroCard{introTitle='A',
     * introDesc='B', introImage=0} for an unset image.
     */
    public String toString() {
        return "IntroCard{introTitle='" + this.introTitle + '\'' + ", introDesc='" + this.introDesc + '\'' + ", introImage=" + this.introImage + '}';
    }
}
