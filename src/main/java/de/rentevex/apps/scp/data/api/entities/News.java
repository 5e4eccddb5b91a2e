/*
 * Holds one news item and passes it between Android components as a Parcel. Identity rests only on
 * contentId, which equals and hashCode use alone. The parcel format prefixes contentId with a
 * null-flag byte, then writes the other fields in a fixed order that the constructor reads back.
 */
package de.rentevex.apps.scp.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import hirondelle.date4j.DateTime;

/**
 * News.class
 * <p/>
 * entity to deserialize response from API
 */
public class News implements Parcelable {

    public Long contentId;

    public String headline;

    public String text;

    public String teaser;

    public String image;

    public DateTime createDate;

    @SerializedName("titel")
    public String title;

    @Override
    public String toString() {
        return "News{" +
                "contentId=" + contentId +
                ", headline='" + headline + '\'' +
                ", text='" + text + '\'' +
                ", teaser='" + teaser + '\'' +
                ", image='" + image + '\'' +
                ", createDate='" + createDate + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Two News items with the same contentId are equal even if their text or headline differ;
     * contentId must be set, since a null one throws NullPointerException unless both references
     * are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof News))
            return false;

        News news = (News) o;

        return contentId.equals(news.contentId);
    }

    @Override
    public int hashCode() {
        return contentId.hashCode();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag byte first: contentId 42 is written as 1 followed by 42, while null is written as a
        // lone 0, and the constructor reads the long only after seeing a non-zero flag.
        if (contentId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(contentId);
        }
        dest.writeString(this.headline);
        dest.writeString(this.text);
        dest.writeString(this.teaser);
        dest.writeString(this.image);
        // writeValue tags createDate with its type; the constructor passes DateTime's class loader
        // to readValue and casts the result back.
        dest.writeValue(this.createDate);
        dest.writeString(this.title);
    }

    protected News(Parcel in) {
        contentId = in.readByte() == 0 ? null : in.readLong();
        this.headline = in.readString();
        this.text = in.readString();
        this.teaser = in.readString();
        this.image = in.readString();
        this.createDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.title = in.readString();
    }

    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        public News createFromParcel(Parcel source) {
            return new News(source);
        }

        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
