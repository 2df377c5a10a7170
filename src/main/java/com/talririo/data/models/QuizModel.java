/*
 * Holds one quiz that Gson parses from the JSON keys named in the @SerializedName annotations,
 * with nested Stats, Meta and QuizCriteria objects, and lets it pass between Android components as
 * a Parcelable. Derived getters such as getDuration, getPlayedCount, getTotalMark and
 * getQuestionCount reach into the nested objects and return 0 when an object or its Integer is
 * missing, so screens can read counts without null checks. The parcel constructor and
 * writeToParcel must handle the fields in exactly the same order, and each nested class keeps its
 * own matching pair. DIFF_CALLBACK lets a RecyclerView list adapter match quizzes by id.
 */
package com.talririo.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizModel implements Parcelable {
    /**
     * DiffUtil callback in which items match when their ids are equal and contents match through
     * equals. That equals is the Object identity check inherited via super.equals, so two
     * separately parsed copies of the same quiz count as changed and get rebound.
     */
    public static DiffUtil.ItemCallback<QuizModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<QuizModel>() {
        @Override
        public boolean areContentsTheSame(@NonNull QuizModel oldItem, @NonNull QuizModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull QuizModel oldItem, @NonNull QuizModel newItem) {
            // A model whose id is null makes this call throw NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected parcel
     * constructor.
     */
    public static final Creator<QuizModel> CREATOR = new Creator<QuizModel>() {
        @Override
        public QuizModel createFromParcel(Parcel in) {
            return new QuizModel(in);
        }

        @Override
        public QuizModel[] newArray(int size) {
            return new QuizModel[size];
        }
    };
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("stats")
    @Expose
    private Stats stats;
    @SerializedName("is_featured")
    @Expose
    private boolean isFeatured;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("quiz_criteria")
    @Expose
    private QuizCriteria quizCriteria;
    @SerializedName("already_taken")
    @Expose
    private boolean isAlreadyTaken;
    @SerializedName("allow_retake")
    @Expose
    private boolean isAllowRetake;
    @SerializedName("is_completed")
    @Expose
    private boolean isCompleted;
    @SerializedName("times_taken")
    @Expose
    private int timesTaken;
    @SerializedName("retry_time")
    @Expose
    private int retryTime;
    @SerializedName("last_score")
    @Expose
    private int lastScore;

    /**
     * Reads fields in the order writeToParcel writes them: id, stats, isFeatured, title,
     * description, meta, quizCriteria, the three remaining flags, then timesTaken, retryTime and
     * lastScore. Adding or reordering a field on only one side shifts every later read onto the
     * wrong bytes.
     */
    protected QuizModel(Parcel in) {
        id = in.readString();
        // Each nested object is read with its own class loader so the framework can find its
        // CREATOR, and a null that writeParcelable wrote comes back as null.
        stats = in.readParcelable(Stats.class.getClassLoader());
        // Each boolean travels as one byte, and any non-zero byte reads as true.
        isFeatured = in.readByte() != 0x00;
        title = in.readString();
        description = in.readString();
        meta = in.readParcelable(Meta.class.getClassLoader());
        quizCriteria = in.readParcelable(QuizCriteria.class.getClassLoader());
        isAlreadyTaken = in.readByte() != 0x00;
        isAllowRetake = in.readByte() != 0x00;
        isCompleted = in.readByte() != 0x00;
        timesTaken = in.readInt();
        retryTime = in.readInt();
        lastScore = in.readInt();
    }

    /**
     * Returns zero when meta or its time limit is absent; otherwise returns the server's time
     * limit in minutes.
     */
    public int getDuration() {
        return getMeta() != null && getMeta().getTimeLimitMinutes() != null ? getMeta().getTimeLimitMinutes() : 0;
    }

    /**
     * Returns stats.times_played, or 0 when stats or its count is absent. The Integer is checked
     * for null before it is unboxed to int, because unboxing a null would throw.
     */
    public int getPlayedCount() {
        return getStats() != null && getStats().getTimesPlayed() != null ? getStats().getTimesPlayed() : 0;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public void setQuizCriteria(QuizCriteria quizCriteria) {
        this.quizCriteria = quizCriteria;
    }

    public void setTimesTaken(int timesTaken) {
        this.timesTaken = timesTaken;
    }

    public void setIsCompleted(boolean completed) {
        isCompleted = completed;
    }

    public Stats getStats() {
        return stats;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean featured) {
        isFeatured = featured;
    }

    /**
     * A null or empty title comes back as an empty string, so callers can use the result without a
     * null check; getDescription does the same.
     */
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return TextUtils.isEmpty(description) ? "" : description;
    }

    public Meta getMeta() {
        return meta;
    }

    public QuizCriteria getQuizCriteria() {
        return quizCriteria;
    }

    public boolean isAlreadyTaken() {
        return isAlreadyTaken;
    }

    public void setIsAlreadyTaken(boolean alreadyTaken) {
        isAlreadyTaken = alreadyTaken;
    }

    public boolean isAllowRetake() {
        return isAllowRetake;
    }

    public void setIsAllowRetake(boolean allowRetake) {
        isAllowRetake = allowRetake;
    }

    public int getTimesTaken() {
        return timesTaken;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    /**
     * An empty string is returned only when meta is missing. When meta exists its header image
     * string is returned as stored, and that string can still be null.
     */
    public String getQuizBanner() {
        return getMeta() != null ? getMeta().getHeaderRectangleImage() : "";
    }

    /**
     * Same rule as getQuizBanner: an empty string only when meta itself is missing.
     */
    public String getThumbnail() {
        return getMeta() != null ? getMeta().getThumbnailImage() : "";
    }

    /**
     * Works like getDuration: it returns total_marks, or 0 when meta or the value is absent.
     */
    public int getTotalMark() {
        return getMeta() != null && getMeta().getTotalMarks() != null ? getMeta().getTotalMarks() : 0;
    }

    /**
     * Reads quiz_criteria.max_number_of_questions, or 0 when either the criteria object or its
     * count is absent.
     */
    public int getQuestionCount() {
        return getQuizCriteria() != null && getQuizCriteria().getQuestionCount() != null ? getQuizCriteria().getQuestionCount() : 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the parcel constructor above, so change both
        // together.
        dest.writeString(id);
        dest.writeParcelable(stats, flags);
        // Writes the flag as 0x01 or 0x00, the single byte that the constructor's non-zero test
        // reads back.
        dest.writeByte((byte) (isFeatured ? 0x01 : 0x00));
        dest.writeString(title);
        dest.writeString(description);
        dest.writeParcelable(meta, flags);
        dest.writeParcelable(quizCriteria, flags);
        dest.writeByte((byte) (isAlreadyTaken ? 0x01 : 0x00));
        dest.writeByte((byte) (isAllowRetake ? 0x01 : 0x00));
        dest.writeByte((byte) (isCompleted ? 0x01 : 0x00));
        dest.writeInt(timesTaken);
        dest.writeInt(retryTime);
        dest.writeInt(lastScore);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    /**
     * Delegates to Object.equals, so two quizzes are equal only when they are the same instance,
     * and DIFF_CALLBACK's content check therefore compares identity.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public int getLastScore() {
        return lastScore;
    }

    /**
     * Holds play statistics. Its nullable Integer fields let a missing JSON key stay null instead
     * of becoming 0.
     */
    public static class Stats implements Parcelable {
        public static final Creator<Stats> CREATOR = new Creator<Stats>() {
            @Override
            public Stats createFromParcel(Parcel in) {
                return new Stats(in);
            }

            @Override
            public Stats[] newArray(int size) {
                return new Stats[size];
            }
        };
        @SerializedName("times_played")
        @Expose
        private Integer timesPlayed;
        @SerializedName("passed")
        @Expose
        private Integer passed;

        protected Stats(Parcel in) {
            // A leading presence byte tells whether an int follows: 0 means null and nothing more
            // was written for that field, while any other value means the next int is the value,
            // as writeToParcel lays it out.
            if (in.readByte() == 0) {
                timesPlayed = null;
            } else {
                timesPlayed = in.readInt();
            }
            if (in.readByte() == 0) {
                passed = null;
            } else {
                passed = in.readInt();
            }
        }

        public Integer getTimesPlayed() {
            return timesPlayed;
        }

        public void setTimesPlayed(Integer timesPlayed) {
            this.timesPlayed = timesPlayed;
        }

        public Integer getPassed() {
            return passed;
        }

        public void setPassed(Integer passed) {
            this.passed = passed;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes byte 0 for null, or byte 1 followed by the int. For example, timesPlayed 12
            // with passed null writes 1, 12, 0.
            if (timesPlayed == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(timesPlayed);
            }
            if (passed == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(passed);
            }
        }
    }

    /**
     * Holds the maximum number of questions and parcels it with the same presence-byte encoding as
     * Stats.
     */
    public static class QuizCriteria implements Parcelable {
        public static final Creator<QuizCriteria> CREATOR = new Creator<QuizCriteria>() {
            @Override
            public QuizCriteria createFromParcel(Parcel in) {
                return new QuizCriteria(in);
            }

            @Override
            public QuizCriteria[] newArray(int size) {
                return new QuizCriteria[size];
            }
        };
        @SerializedName("max_number_of_questions")
        @Expose
        private Integer questionCount;

        protected QuizCriteria(Parcel in) {
            if (in.readByte() == 0) {
                questionCount = null;
            } else {
                questionCount = in.readInt();
            }
        }

        public Integer getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(Integer questionCount) {
            this.questionCount = questionCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (questionCount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(questionCount);
            }
        }
    }

    /**
     * Holds the time limit, total marks and two image strings. The two Integers use presence
     * bytes, while the strings go through writeString, which carries a null by itself.
     */
    public static class Meta implements Parcelable {
        public static final Creator<Meta> CREATOR = new Creator<Meta>() {
            @Override
            public Meta createFromParcel(Parcel in) {
                return new Meta(in);
            }

            @Override
            public Meta[] newArray(int size) {
                return new Meta[size];
            }
        };
        @SerializedName("time_limit_minutes")
        @Expose
        private Integer timeLimitMinutes;
        @SerializedName("total_marks")
        @Expose
        private Integer totalMarks;
        @SerializedName("thumbnail_image")
        @Expose
        private String thumbnailImage;
        @SerializedName("header_rectangle_image")
        @Expose
        private String headerRectangleImage;

        /**
         * Reads the two presence-prefixed Integers before the two strings, the same order
         * writeToParcel uses.
         */
        protected Meta(Parcel in) {
            if (in.readByte() == 0) {
                timeLimitMinutes = null;
            } else {
                timeLimitMinutes = in.readInt();
            }
            if (in.readByte() == 0) {
                totalMarks = null;
            } else {
                totalMarks = in.readInt();
            }
            thumbnailImage = in.readString();
            headerRectangleImage = in.readString();
        }

        public Integer getTimeLimitMinutes() {
            return timeLimitMinutes;
        }

        public void setTimeLimitMinutes(Integer timeLimitMinutes) {
            this.timeLimitMinutes = timeLimitMinutes;
        }

        public Integer getTotalMarks() {
            return totalMarks;
        }

        public void setTotalMarks(Integer totalMarks) {
            this.totalMarks = totalMarks;
        }

        public String getThumbnailImage() {
            return thumbnailImage;
        }

        public void setThumbnailImage(String thumbnailImage) {
            this.thumbnailImage = thumbnailImage;
        }

        public String getHeaderRectangleImage() {
            return headerRectangleImage;
        }

        public void setHeaderRectangleImage(String headerRectangleImage) {
            this.headerRectangleImage = headerRectangleImage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (timeLimitMinutes == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(timeLimitMinutes);
            }
            if (totalMarks == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(totalMarks);
            }
            // The strings follow the Integer blocks, and readString calls in the constructor must
            // stay in this same order.
            dest.writeString(thumbnailImage);
            dest.writeString(headerRectangleImage);
        }
    }
}
