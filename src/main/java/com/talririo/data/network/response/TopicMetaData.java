/*
 * Holds a topic's blog and quiz counts parsed from JSON and parceled as two ints. The counts are
 * primitive, so a missing key reads as zero, and writeToParcel and the private Parcel constructor
 * must keep the same field order.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicMetaData implements Parcelable {

    @Expose
    @SerializedName("number_of_blogs")
    private int blogCount;

    @Expose
    @SerializedName("number_of_quizzes")
    private int quizzesCount;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(blogCount);
        dest.writeInt(quizzesCount);
    }

    /**
     * Private, so outside code gets instances only through Gson or the CREATOR, and no setters
     * exist to change the counts afterwards.
     */
    private TopicMetaData(Parcel in) {
        blogCount = in.readInt();
        quizzesCount = in.readInt();
    }

    public static final Creator<TopicMetaData> CREATOR = new Creator<TopicMetaData>() {
        @Override
        public TopicMetaData createFromParcel(Parcel in) {
            return new TopicMetaData(in);
        }

        @Override
        public TopicMetaData[] newArray(int size) {
            return new TopicMetaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBlogCount() {
        return blogCount;
    }

    public int getQuizzesCount() {
        return quizzesCount;
    }
}
