/*
 * A video of the TV list as Gson fills it from the API, made Parcelable so it can be passed
 * between Android components. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel is read back by position.
 */
package de.rentevex.apps.scp.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import hirondelle.date4j.DateTime;

/**
 * Video.class
 * <p/>
 * entity to deserialize a video of the TV list from the API
 */
public class Video implements Parcelable {

    public String headline;
    public String teaser;
    public String summary;
    public String imageUri;
    public String videoUrl;
    public DateTime createDate;
    /**
     * The API names this field titel; Gson maps it onto title.
     */
    @SerializedName("titel")
    public String title;

    /** The creation date as shown in the list, or an empty text when the video has none. */
    public String getCreateDate() {
        // Example: a createDate of 2016-03-05 gives 05.03.2016.
        return createDate == null ? "" : createDate.format("DD.MM.YYYY");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headline);
        dest.writeString(this.teaser);
        dest.writeString(this.summary);
        dest.writeString(this.imageUri);
        dest.writeString(this.videoUrl);
        // The DateTime is written with writeValue, which also writes a null, and read back with
        // readValue using its class loader.
        dest.writeValue(this.createDate);
        dest.writeString(this.title);
    }

    public Video() {
    }

    protected Video(Parcel in) {
        this.headline = in.readString();
        this.teaser = in.readString();
        this.summary = in.readString();
        this.imageUri = in.readString();
        this.videoUrl = in.readString();
        this.createDate = (DateTime) in.readValue(DateTime.class.getClassLoader());
        this.title = in.readString();
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors among the fields, so there are no content flags.
        return 0;
    }
}
