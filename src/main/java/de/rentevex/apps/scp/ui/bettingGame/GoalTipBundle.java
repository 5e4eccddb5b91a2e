/*
 * Parcelable snapshot of one tip's id, both scores and bet-open flag, used to save GoalTip objects
 * and rebuild them.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.os.Parcel;
import android.os.Parcelable;

public class GoalTipBundle implements Parcelable {

    public static final Creator<GoalTipBundle> CREATOR = new Creator<GoalTipBundle>() {
        @Override
        public GoalTipBundle createFromParcel(Parcel in) {
            return new GoalTipBundle(in);
        }

        @Override
        public GoalTipBundle[] newArray(int size) {
            return new GoalTipBundle[size];
        }
    };
    int mHomeTipScore;
    int mVisitorTipScore;
    boolean isBetOn;
    String id;

    public GoalTipBundle(String id, int homeTipScore, int visitorTipScore, boolean isBetOn) {
        this.id = id;
        this.mHomeTipScore = homeTipScore;
        this.mVisitorTipScore = visitorTipScore;
        this.isBetOn = isBetOn;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
     * side alone would shift every later value.
     */
    protected GoalTipBundle(Parcel in) {
        id = in.readString();
        mHomeTipScore = in.readInt();
        mVisitorTipScore = in.readInt();
        isBetOn = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(mHomeTipScore);
        dest.writeInt(mVisitorTipScore);
        // The flag is written as one byte, 1 for true and 0 for false. Reading treats any nonzero
        // byte as true.
        dest.writeByte((byte) (isBetOn ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
