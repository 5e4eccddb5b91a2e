/*
 * Carries one bettable match (the tippen flag, both tipped scores and punkte) across Android
 * parcels: writeToParcel writes eleven values, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package de.rentevex.apps.scp.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import de.rentevex.apps.scp.data.api.entities.match.DataMatch;

public class BetOnPlay extends DataMatch implements Parcelable {

    public boolean tippen;
    public int team1ToreTipp;
    public int team2ToreTipp;
    public String punkte;

    /**
     * Reads must mirror writeToParcel exactly; swapping two readString calls would silently put
     * one field's value into another. Only these inherited fields travel, and any other state
     * keeps its default.
     */
    protected BetOnPlay(Parcel in) {
        // tippen travels as one byte: true is written as 1, and any non-zero byte reads back as
        // true.
        tippen = in.readByte() != 0;
        team1ToreTipp = in.readInt();
        team2ToreTipp = in.readInt();
        punkte = in.readString();
        spielbeginn = in.readString();
        wochentag = in.readString();
        team1Name = in.readString();
        team2Name = in.readString();
        team1LogoHigh = in.readString();
        team2LogoHigh = in.readString();
        uID = in.readString();
    }

    public static final Creator<BetOnPlay> CREATOR = new Creator<BetOnPlay>() {

        @Override
        public BetOnPlay createFromParcel(Parcel in) {
            return new BetOnPlay(in);
        }

        @Override
        public BetOnPlay[] newArray(int size) {
            return new BetOnPlay[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (tippen ? 1 : 0));
        dest.writeInt(team1ToreTipp);
        dest.writeInt(team2ToreTipp);
        dest.writeString(punkte);
        dest.writeString(spielbeginn);
        dest.writeString(wochentag);
        dest.writeString(team1Name);
        dest.writeString(team2Name);
        dest.writeString(team1LogoHigh);
        dest.writeString(team2LogoHigh);
        dest.writeString(uID);
    }
}
