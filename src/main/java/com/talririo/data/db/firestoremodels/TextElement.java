/*
 * Describes one styled piece of text, with colours, font settings, link data and an icon URL, and
 * can nest a title and a subtitle of the same type. Gson maps JSON keys to fields through the
 * annotations, and Parcelable lets it travel between Android components. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, as they do here.
 */
package com.talririo.data.db.firestoremodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextElement implements Parcelable {
    public static final Creator<TextElement> CREATOR = new Creator<TextElement>() {
        @Override
        public TextElement createFromParcel(Parcel in) {
            return new TextElement(in);
        }

        @Override
        public TextElement[] newArray(int size) {
            return new TextElement[size];
        }
    };
    /**
     * Gson accepts either text_color or color when reading this field, and writes text_color on
     * output.
     */
    @SerializedName(value = "text_color",
            alternate = "color")
    @Expose
    String textColor;
    @SerializedName("background_color")
    @Expose
    String backgroundColor;
    @SerializedName("text_type")
    @Expose
    String textType;
    @SerializedName("text")
    @Expose
    String text;
    @SerializedName("title")
    @Expose
    TextElement title;
    @SerializedName("sub_title")
    @Expose
    TextElement subTitle;
    @SerializedName("font_size")
    @Expose
    String fontSize;
    @SerializedName("font_style")
    @Expose
    String fontStyle;
    @SerializedName("font")
    @Expose
    String font;
    @SerializedName("font_family")
    @Expose
    String fontFamily;
    @SerializedName("link_text")
    @Expose
    String linkText;
    @SerializedName("link_type")
    @Expose
    String linkType;
    @SerializedName("icon_url")
    @Expose
    String iconUrl;

    /**
     * Reads in exactly the order writeToParcel writes: three strings, the two nested elements,
     * then eight strings. A new field must go into both methods at the same position, or every
     * later field is read from the wrong slot.
     */
    protected TextElement(Parcel in) {
        textColor = in.readString();
        backgroundColor = in.readString();
        text = in.readString();
        // The class loader is needed to rebuild the nested elements; a null title or subtitle
        // written by writeParcelable reads back as null.
        title = in.readParcelable(TextElement.class.getClassLoader());
        subTitle = in.readParcelable(TextElement.class.getClassLoader());
        linkText = in.readString();
        linkType = in.readString();
        iconUrl = in.readString();
        textType = in.readString();
        fontSize = in.readString();
        fontStyle = in.readString();
        font = in.readString();
        fontFamily = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textColor);
        dest.writeString(backgroundColor);
        dest.writeString(text);
        dest.writeParcelable(title, flags);
        dest.writeParcelable(subTitle, flags);
        dest.writeString(linkText);
        dest.writeString(linkType);
        dest.writeString(iconUrl);
        dest.writeString(textType);
        dest.writeString(fontSize);
        dest.writeString(fontStyle);
        dest.writeString(font);
        dest.writeString(fontFamily);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public TextElement getSubTitle() {
        return subTitle;
    }

    public String getText() {
        return text;
    }

    public TextElement getTitle() {
        return title;
    }
}
