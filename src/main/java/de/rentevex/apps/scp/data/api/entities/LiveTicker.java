/*
 * Maps one live-match payload: general match data, ticker messages, highlight lists, both line-ups
 * and stats. Gson fills the nested types from @SerializedName keys or from field names, and
 * several fields keep defaults when a key is missing. CardType also offers getCardType to turn a
 * loosely written card name into a constant.
 */
package de.rentevex.apps.scp.data.api.entities;

import android.graphics.Point;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hirondelle.date4j.DateTime;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.fakereplace.com.google.common.base.Enums;
import org.fakereplace.com.google.common.base.Optional;

public class LiveTicker {

    /**
     * The type here is the nested LiveTicker.Information declared below, which shadows the
     * package's own Information class inside this file.
     */
    @SerializedName("allgemeines")
    public Information mInformation;

    public Highlights highlights;

    public LineupHome lineupHome;

    public LineupGuest lineupGuest;

    @SerializedName("results") public List<Ticker> mTicker;

    public List<Stat> stats;

    /**
     * Home and guest line-ups share a shape but need separate classes because the player list sits
     * under a different key, home or guest.
     */
    public static class LineupHome {
        public List<Player> home;
        public String formation;
        public boolean isSub;
    }

    public static class LineupGuest {
        public List<Player> guest;
        public String formation;
        public boolean isSub;
    }

    public static class Ticker {

        @SerializedName("meldungIcon")
        public String mNotificationIcon;

        @SerializedName("spieler")
        public String mPlayer;

        @SerializedName("teamId")
        public String mTeamId;

        @SerializedName("meldung")
        public String mNotification;

        @SerializedName("minute")
        public String mMinute;

        @SerializedName("card")
        public String mCard;

        @SerializedName("timestamp")
        public String mTimestamp;

        @SerializedName("text")
        public String mText;
    }

    public static class Information {

        @SerializedName("matchstatus")
        public String mMatchStatus;

        @SerializedName("headline")
        public String mHeadline;

        @SerializedName("City")
        public String mCity;

        @SerializedName("Venue")
        public String mVenue;

        /**
         * Gson builds this static class through its no-argument constructor, so reload, mKickoff
         * and mMatchFinished keep these initial values whenever their key is absent,
         * mMatchFinished staying at -1.
         */
        public int reload = 0;

        @SerializedName("spielbeginn")
        public DateTime mKickoff = DateTime.today(TimeZone.getDefault());

        @SerializedName("spielende")
        public int mMatchFinished = -1;

        @SerializedName("team1Id")
        public String mTeamHomeId;

        @SerializedName("team1Name")
        public String mTeamHome;

        @SerializedName("team1Tore")
        public int mTeamHomeGoals;

        @SerializedName("team1Logo")
        public String mHomeEmblem;

        @SerializedName("team2Id")
        public String mTeamGuestId;

        @SerializedName("team2Name")
        public String mTeamGuest;

        @SerializedName("team2Tore")
        public int mTeamGuestGoals;

        @SerializedName("team2Logo")
        public String mGuestEmblem;
    }

    public class Player {

        public String formation_place;
        public String shirtNumber;
        public String status;
        public String position;
        public String image;
        public String name;
        public int goals;
        public CardType card;
        @Expose
        public Point place;

        @Expose
        public Player substitutionPlayer;

        @Expose
        public String subTime;

        @Expose
        public int subOnSubOff;

        /**
         * Leaves out substitutionPlayer, subTime and subOnSubOff; card and place print through
         * their own toString.
         */
        @Override
        public String toString() {
            return "Player{" +
                    "formation_place='" + formation_place + '\'' +
                    ", shirtNumber='" + shirtNumber + '\'' +
                    ", status='" + status + '\'' +
                    ", position='" + position + '\'' +
                    ", image='" + image + '\'' +
                    ", name='" + name + '\'' +
                    ", goals='" + goals + '\'' +
                    ", card='" + card + '\'' +
                    ", place=" + place +
                    '}';
        }
    }

    public static class Highlights {
        /**
         * Each list starts as an immutable empty list, so a missing key gives callers an empty
         * loop rather than null; adding to one throws UnsupportedOperationException.
         */
        @SerializedName("Tore")
        public List<Goal> goals = Collections.emptyList();

        @SerializedName("Karten")
        public List<Card> cards = Collections.emptyList();

        @SerializedName("Spielerwechsel")
        public List<Substitution> substitutions = Collections.emptyList();

        public static class Goal extends Types {
            public String player;
        }

        /**
         * Fields shared by goals, cards and substitutions; Gson fills inherited fields too, and
         * since the lists name the concrete subclasses, Gson instantiates those.
         */
        public static abstract class Types {
            public String team;
            public String time;
            public String type;

            @SerializedName("meldungIcon")
            public String icon;
        }

        public static class Card extends Types {
            public String player;

            public String card;
        }

        public static class Substitution extends Types {
            public String playerOff;
            public String playerOn;
        }
    }

    /**
     * Names are matched against the constants, a capital inside the name starting a new word:
     * "SecondYellow" and "second_yellow" both match SECOND_YELLOW.
     */
    public enum CardType {
        @SerializedName("Yellow") YELLOW,
        @SerializedName("SecondYellow") SECOND_YELLOW,
        @SerializedName("Red") RED;

        public static CardType getCardType(String cardType) {
            // Inserts an underscore wherever a lower-case letter meets an upper-case one, then
            // upper-cases: "Red" becomes RED, while "Blue" becomes BLUE, is absent, and raises
            // IllegalArgumentException with "BLUE? There is no such card type!". A null argument
            // already fails here with NullPointerException.
            cardType = cardType.replaceAll("([a-z])([A-Z])", "$1_$2");
            final Optional<CardType> cardTypeOptional = Enums.getIfPresent(CardType.class, cardType.toUpperCase());
            if (!cardTypeOptional.isPresent()) {
                throw new IllegalArgumentException(cardType.toUpperCase() + "? There is no such card type!");
            }
            return cardTypeOptional.get();
        }
    }

    public class Stat {
        public int categoryId;
        public String category;
        public String title;
        public String Home;
        public String Away;
        public String unit;
    }
}
