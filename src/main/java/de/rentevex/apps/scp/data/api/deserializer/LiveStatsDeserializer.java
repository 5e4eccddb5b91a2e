/*
 * Builds a LiveTicker from the live-ticker JSON: general information from "allgemeines" and ticker
 * entries from "results" are read on every call, while highlights, statistics and team line-ups
 * are read only when their keys exist. Each team's line-up comes from getLineUp, which loads the
 * formation's field positions from an asset, links substitution partners, counts goals from the
 * already parsed highlights and sets card state. Highlights are parsed before teams because
 * getLineUp reads them through the shared liveTicker field, which each deserialize call replaces.
 */
package de.rentevex.apps.scp.data.api.deserializer;

import android.content.Context;
import android.graphics.Point;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import de.rentevex.apps.scp.data.api.entities.LineupFormation;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.data.api.entities.Substitution;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.fakereplace.com.google.common.base.Predicate;
import org.fakereplace.com.google.common.collect.Collections2;
import org.fakereplace.com.google.common.collect.Iterables;

import timber.log.Timber;

public class LiveStatsDeserializer implements JsonDeserializer<LiveTicker> {

    /**
     * Created once from the builder passed to the constructor and used for every nested parse
     * except in parsePlayers.
     */
    private final Gson mGson;
    /**
     * Used only to open the formation asset files.
     */
    private final Context mApplicationContext;
    /**
     * Ticker under construction, kept as a field so getLineUp can reach the highlights parsed
     * earlier in the same call.
     */
    private LiveTicker liveTicker;

    /**
     * The builder's settings at this moment are fixed into mGson; later changes to the builder do
     * not affect it.
     */
    public LiveStatsDeserializer(Context context, GsonBuilder gsonBuilder) {
        this.mGson = gsonBuilder.create();
        this.mApplicationContext = context;
    }

    @Override
    public LiveTicker deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Timber.d("liveticker start");
        // The element is cast to a JSON object and is expected to hold an "allgemeines" object and
        // a "results" array.
        final JsonObject jsonLiveTicker = (JsonObject) json;
        final JsonObject jsonObject = jsonLiveTicker.getAsJsonObject("allgemeines");

        liveTicker = new LiveTicker();
        liveTicker.mInformation = mGson.fromJson(jsonObject.toString(), LiveTicker.Information.class);

        final Type type = new TypeToken<List<LiveTicker.Ticker>>() {
        }.getType();
        final JsonArray jsonTicker = jsonLiveTicker.getAsJsonArray("results");

        liveTicker.mTicker = mGson.fromJson(jsonTicker, type);

        if (jsonLiveTicker.has("highlights")) {
            final JsonObject jsonHighlights = (JsonObject) jsonLiveTicker.get("highlights");
            liveTicker.highlights = new LiveTicker.Highlights();
            List lineUpList;

            // Only the keys "Tore", "Karten" and "Spielerwechsel" are used, filling goals, cards
            // and substitutions; other keys are ignored, and a list that parses to null stays
            // unset.
            for (final Map.Entry<String, JsonElement> elementEntry : jsonHighlights.entrySet()) {
                switch (elementEntry.getKey()) {
                    case "Tore":
                        Type lineupGoal = new TypeToken<List<LiveTicker.Highlights.Goal>>() {
                        }.getType();
                        lineUpList = mGson.fromJson(elementEntry.getValue().toString(), lineupGoal);
                        if (lineUpList != null) {
                            liveTicker.highlights.goals = lineUpList;
                        }
                        break;
                    case "Karten":
                        Type lineupCards = new TypeToken<List<LiveTicker.Highlights.Card>>() {
                        }.getType();
                        lineUpList = mGson.fromJson(elementEntry.getValue().toString(), lineupCards);
                        if (lineUpList != null) {
                            liveTicker.highlights.cards = lineUpList;
                        }
                        break;
                    case "Spielerwechsel":
                        Type lineupSubs = new TypeToken<List<LiveTicker.Highlights.Substitution>>() {
                        }.getType();
                        lineUpList = mGson.fromJson(elementEntry.getValue().toString(), lineupSubs);
                        if (lineUpList != null) {
                            liveTicker.highlights.substitutions = lineUpList;
                        }
                        break;
                }
            }
        }

        // Each key of "statistik" is a category whose value is an array of objects, and every key
        // inside those objects becomes one Stat tagged with the category's name and number.
        if (jsonLiveTicker.has("statistik")) {
            final JsonObject jsonStats = (JsonObject) jsonLiveTicker.get("statistik");

            liveTicker.stats = new ArrayList<>();
            // Category numbers start at 1 and rise once per category, so all stats under the
            // second key get categoryId 2.
            int i = 1;
            for (final Map.Entry<String, JsonElement> elementEntry : jsonStats.entrySet()) {
                final String title = elementEntry.getKey();
                final JsonArray jsonArray = (JsonArray) elementEntry.getValue();

                for (int k = 0; k < jsonArray.size(); k++) {
                    final JsonObject jsonDataObject = jsonArray.get(k).getAsJsonObject();
                    for (final Map.Entry<String, JsonElement> dataEntry : jsonDataObject.getAsJsonObject().entrySet()) {
                        final String dataTitle = dataEntry.getKey();
                        LiveTicker.Stat stat = mGson.fromJson(dataEntry.getValue().toString(), LiveTicker.Stat.class);

                        // A title ending in "%" after trimming, such as "Possession %", marks the
                        // value as a percentage.
                        if (dataTitle.trim().endsWith("%")) {
                            stat.unit = "%";
                        }
                        stat.title = dataTitle;
                        stat.category = title;
                        stat.categoryId = i;

                        liveTicker.stats.add(stat);
                    }
                }
                i++;
            }
        }

        // When "teams" exists, both "Home" and "Away" objects with a "formation" string are read;
        // if a formation asset is missing, getLineUp returns null and that side keeps only its
        // formation.
        if (jsonLiveTicker.has("teams")) {
            final JsonObject jsonTeams = (JsonObject) jsonLiveTicker.get("teams");
            final JsonObject jsonTeamHome = jsonTeams.getAsJsonObject("Home");
            final JsonObject jsonTeamGuest = jsonTeams.getAsJsonObject("Away");

            LiveTicker.LineupHome lineupHome = new LiveTicker.LineupHome();
            LiveTicker.LineupGuest lineupGuest = new LiveTicker.LineupGuest();

            lineupHome.formation = jsonTeamHome.get("formation").getAsString();
            final Pair<List<LiveTicker.Player>, Boolean> homeLineUp = getLineUp(jsonTeamHome, lineupHome.formation);
            if (homeLineUp != null) {
                lineupHome.home = homeLineUp.first;
                lineupHome.isSub = homeLineUp.second;
            }

            lineupGuest.formation = jsonTeamGuest.get("formation").getAsString();
            final Pair<List<LiveTicker.Player>, Boolean> guestLineUp = getLineUp(jsonTeamGuest, lineupGuest.formation);

            if (guestLineUp != null) {
                lineupGuest.guest = guestLineUp.first;
                lineupGuest.isSub = guestLineUp.second;
            }

            liveTicker.lineupHome = lineupHome;
            liveTicker.lineupGuest = lineupGuest;
        }
        Timber.d("liveticker return data");
        return liveTicker;
    }

    /**
     * Returns the team's players, each with field place, substitution partner, goal count and
     * card, paired with whether the team made any substitution; returns null only when the
     * formation asset cannot be opened.
     */
    private Pair<List<LiveTicker.Player>, Boolean> getLineUp(JsonObject jsonObject, String formation) {
        JsonObject jsonPlayer = jsonObject.getAsJsonObject("player");
        JsonObject jsonCardList = jsonObject.getAsJsonObject("booking");
        InputStream inputStream;
        InputStreamReader jsonFile;
        try {
            // field positions of the formation are stored as an asset named after it
            inputStream = mApplicationContext.getAssets().open(formation + ".json");
            jsonFile = new InputStreamReader(inputStream);
        } catch (IOException e) {
            Timber.e(e, "Formation not exist");
            return null;
        }

        // Keys of this map are the player numbers that substitutions and bookings refer to.
        final Map<String, LiveTicker.Player> playerMap= parsePlayers(jsonPlayer);
        Type listType = new TypeToken<List<Substitution>>() {
        }.getType();

        List<Substitution> subsList = mGson.fromJson(jsonObject.getAsJsonArray("substitution"), listType);
        // True as soon as at least one substitution is listed.
        boolean isSub = (subsList != null && !subsList.isEmpty());

        final List<LiveTicker.Player> lineUp = new ArrayList<>();
        Type t = new TypeToken<Map<String, LineupFormation>>() {
        }.getType();
        // The asset maps formation place keys to x/y coordinates; the reader is closed right after
        // this parse.
        final Map<String, LineupFormation> lineupFormationMap = mGson.fromJson(jsonFile, t);
        try {
            jsonFile.close();
        } catch (IOException e) {
            Timber.e(e, "Formation not closed");
        }
        // Players are visited in HashMap order, so the order of the returned list is not fixed.
        for (Map.Entry<String, LiveTicker.Player> entry : playerMap.entrySet()) {

            final String playerNum = entry.getKey();

            final LiveTicker.Player player = entry.getValue();
            if (subsList!= null) {
                // First look for a substitution where this player came on; if one exists, the
                // partner is the player who went off.
                Substitution sub = Iterables.find(subsList, new Predicate<Substitution>() {
                    @Override
                    public boolean apply(Substitution sub) {
                        return playerNum.equals(sub.subOn);
                    }
                }, null);

                if (sub != null && playerMap.containsKey(sub.subOn)) {
                    player.substitutionPlayer = playerMap.get(sub.subOff);
                    player.subTime = sub.time;
                } else {
                    // Otherwise look for one where this player went off. Example: subOff "7",
                    // subOn "14" at the same time gives player 14 partner 7 and player 7 partner
                    // 14, both with that time.
                    sub = Iterables.find(subsList, new Predicate<Substitution>() {
                        @Override
                        public boolean apply(Substitution sub) {
                            return playerNum.equals(sub.subOff);
                        }
                    }, null);

                    if (sub != null && playerMap.containsKey(sub.subOff)) {
                        player.substitutionPlayer = playerMap.get(sub.subOn);
                        player.subTime = sub.time;
                    }
                }

            }

            if (liveTicker.highlights != null &&
                    liveTicker.highlights.goals != null &&
                    !liveTicker.highlights.goals.isEmpty()) {
                // Goals are counted by exact match of the player's name against the goal's player
                // text; when there are no goal highlights, goals is not set at all.
                Collection<LiveTicker.Highlights.Goal> ga = Collections2.filter(liveTicker.highlights.goals, new Predicate<LiveTicker.Highlights.Goal>() {
                    @Override
                    public boolean apply(LiveTicker.Highlights.Goal goal) {
                        return player.name.equals(goal.player);
                    }
                });
                player.goals = ((ga != null && !ga.isEmpty()) ? ga.size() : 0);
            }

            // A player whose formation place is not in the asset gets no place on the field.
            if (lineupFormationMap.containsKey(player.formation_place)) {
                LineupFormation lineupFormation = lineupFormationMap.get(player.formation_place);
                player.place = new Point(lineupFormation.x, lineupFormation.y);
            }

            // Bookings are keyed by player number, and each booking object holds a "cards" array.
            if (jsonCardList != null && jsonCardList.has(playerNum)) {
                JsonObject playerCardsObj = jsonCardList.getAsJsonObject(playerNum);
                Type cardType = new TypeToken<List<LiveTicker.Highlights.Card>>() {
                }.getType();
                List<LiveTicker.Highlights.Card> cardList = mGson.fromJson(playerCardsObj.get("cards").toString(), cardType);
                // the latest card decides the player's card state
                player.card = LiveTicker.CardType.getCardType(cardList.get(cardList.size() - 1).card);
            }

            lineUp.add(player);

        }

        return new Pair<>(lineUp, isSub);
    }


    /**
     * Maps each key of the players object to a Player parsed with a new default Gson, so mGson's
     * settings do not apply here; entries that parse to null are dropped.
     */
    public static Map<String, LiveTicker.Player> parsePlayers(JsonObject jsonPlayersObj) {
        Iterator<Map.Entry<String, JsonElement>> iterator = jsonPlayersObj.entrySet().iterator();
        Map<String, LiveTicker.Player> lineupMap = new HashMap<String, LiveTicker.Player>();

        JsonElement element;
        LiveTicker.Player person;
        Map.Entry<String, JsonElement> entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            element = entry.getValue();
            person = new Gson().fromJson(element, LiveTicker.Player.class);
            if (person != null) {
                lineupMap.put(entry.getKey(), person);
            }
        }
        return lineupMap;

    }
}
