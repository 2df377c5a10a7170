/*
 * Plain card value object that carries display text, timestamps, an image URL and colour codes,
 * all as strings with no parsing or validation. The constructors fill only the title, subtitle,
 * date-time and optionally the description. Every other field stays null until its setter is
 * called.
 */
package com.talririo.data.models;

public class GenericCard {
    private String cardTitle;
    private String cardSubTitle;
    private String cardDesc;
    /**
     * Date-times are kept as raw strings. No format is enforced here, so whoever reads them must
     * parse them and handle bad input.
     */
    private String cardDateTime;
    private String cardExpiryDateTime;
    private String message;
    private String imageUrl;
    /**
     * Colour codes are stored exactly as given. Whatever code applies them decides which formats
     * are accepted and what happens on a malformed or null code.
     */
    private String backgroundColorCode;
    private String textColorCode;

    /**
     * The no-arg constructor leaves every field null, for callers that fill the card entirely
     * through setters.
     */
    public GenericCard() {
    }

    /**
     * Sets only title, subtitle and date-time. The description, expiry, message, image and colours
     * remain null.
     */
    public GenericCard(String cardTitle, String cardSubTitle, String cardDateTime) {
        this.cardTitle = cardTitle;
        this.cardSubTitle = cardSubTitle;
        this.cardDateTime = cardDateTime;
    }

    /**
     * Same as the three-argument form but also sets cardDesc. Expiry, message, image and colours
     * still remain null.
     */
    public GenericCard(String cardTitle, String cardSubTitle, String cardDesc, String cardDateTime) {
        this.cardTitle = cardTitle;
        this.cardSubTitle = cardSubTitle;
        this.cardDesc = cardDesc;
        this.cardDateTime = cardDateTime;
    }

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public String getCardDateTime() {
        return cardDateTime;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardExpiryDateTime() {
        return cardExpiryDateTime;
    }

    public String getCardSubTitle() {
        return cardSubTitle;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getTextColorCode() {
        return textColorCode;
    }

    public void setBackgroundColorCode(String backgroundColorCode) {
        this.backgroundColorCode = backgroundColorCode;
    }

    public void setCardDateTime(String cardDateTime) {
        this.cardDateTime = cardDateTime;
    }

    public void setCardDesc(String cardDesc) {
        this.cardDesc = cardDesc;
    }

    public void setCardExpiryDateTime(String cardExpiryDateTime) {
        this.cardExpiryDateTime = cardExpiryDateTime;
    }

    public void setCardSubTitle(String cardSubTitle) {
        this.cardSubTitle = cardSubTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTextColorCode(String textColorCode) {
        this.textColorCode = textColorCode;
    }

    @Override
    public String toString() {
        // Builds a debug string of the fields. cardExpiryDateTime is not included, so two cards
        // that differ only in expiry print the same text.
        return "GenericCard{" +
                "cardTitle='" + cardTitle + '\'' +
                ", cardSubTitle='" + cardSubTitle + '\'' +
                ", cardDesc='" + cardDesc + '\'' +
                ", cardDateTime='" + cardDateTime + '\'' +
                ", message='" + message + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", backgroundColorCode='" + backgroundColorCode + '\'' +
                ", textColorCode='" + textColorCode + '\'' +
                '}';
    }
}
