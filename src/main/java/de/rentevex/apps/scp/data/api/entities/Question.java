/*
 * One question that Gson reads into private fields: question text, image, video, three answer
 * options under antwort1 to antwort3 and three solutions under loesung1 to loesung3, each exposed
 * by a getter.
 */
package de.rentevex.apps.scp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("frage")
    private String mQuestion;

    /**
     * Key names and field names cross here: getDate returns the "dateDB" value, and getTitle
     * returns the "date" value.
     */
    @SerializedName("dateDB")
    private String mDate;

    @SerializedName("date")
    private String mTitle;

    @SerializedName("text")
    private String mText;

    @SerializedName("image")
    private String mImage;

    /**
     * Answers and solutions are separate numbered trios; nothing in this class compares them or
     * links antwort1 to loesung1.
     */
    @SerializedName("antwort1")
    private String mAnsweredOne;

    @SerializedName("antwort2")
    private String mAnsweredTwo;

    @SerializedName("antwort3")
    private String mAnsweredThree;


    @SerializedName("tag")
    private String mDay;

    @SerializedName("video")
    private String mVideoUrl;

    @SerializedName("video_image")
    private String mVideoImage;

    @SerializedName("loesung1")
    private String mSolutionOne;

    @SerializedName("loesung2")
    private String mSolutionTwo;

    @SerializedName("loesung3")
    private String mSolutionThree;


    public String getSolutionOne() {
        return mSolutionOne;
    }

    public String getSolutionTwo() {
        return mSolutionTwo;
    }

    public String getSolutionThree() {
        return mSolutionThree;
    }

    public String getDay() {
        return mDay;
    }

    public String getQuestion() {
        return mQuestion;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    /**
     * Returns the "video_image" value, which is distinct from getImageUrl's "image" value.
     */
    public String getVideoImageUrl() {
        return mVideoImage;
    }

    public String getText() {
        return mText;
    }

    public String getAnsweredOne() {
        return mAnsweredOne;
    }

    public String getAnsweredTwo() {
        return mAnsweredTwo;
    }

    public String getAnsweredThree() {
        return mAnsweredThree;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDate() {
        return mDate;
    }

    public String getImageUrl() {
        return mImage;
    }
}
