/*
 * Checks the Gson that ApiModule.provideGson builds. German "dd.MM.yyyy HH:mm:ss" strings become
 * date4j DateTime or java.util.Date values, and other text is left to DateTime's own parser. The
 * shared live ticker document maps onto LiveTicker with its highlights, flattened statistics and
 * lineups. The last test calls DateDeserializer on its own.
 */
package de.rentevex.apps.scp.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;

import de.rentevex.apps.scp.data.api.deserializer.DateDeserializer;
import de.rentevex.apps.scp.data.api.deserializer.DateTimeTypeAdapter;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.data.api.entities.News;

import hirondelle.date4j.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** The Gson that ApiModule builds, reading the server's documents. */
@RunWith(RobolectricTestRunner.class)
public class GsonTest {
    private static final String TICKER = GsonTestData.TICKER;
/**
 * provideGson takes an Android context, which RuntimeEnvironment supplies from Robolectric. JUnit
 * makes a new test instance per method, so each test gets its own Gson.
 */
private final Gson gson = new ApiModule().provideGson(RuntimeEnvironment.getApplication());

    @Test
    public void readsGermanDatesAndLeavesOthersToDateTime() {
        News news = gson.fromJson("{\"createDate\":\"06.12.2026 18:30:00\"}", News.class);
        // In date4j's format, "hh" is the 24-hour field, so 18:30 prints as 18. The day-first
        // input "06.12" becomes month 12, day 06.
        assertEquals("2026-12-06 18:30:00", news.createDate.format("YYYY-MM-DD hh:mm:ss"));

        // Text that is not in the German pattern still parses, here as the plain date "2026-12-06"
        // with no time.
        assertEquals(new DateTime("2026-12-06"), gson.fromJson("{\"createDate\":\"2026-12-06\"}", News.class).createDate);
        // A JSON null gives a null field, not an error.
        assertNull(gson.fromJson("{\"createDate\":null}", News.class).createDate);

        // Registering only DateTimeTypeAdapter.FACTORY on a bare builder must give the same value,
        // so the German parsing lives in that factory.
        Gson viaFactory = new GsonBuilder().registerTypeAdapterFactory(DateTimeTypeAdapter.FACTORY).create();
        assertEquals(news.createDate, viaFactory.fromJson("{\"createDate\":\"06.12.2026 18:30:00\"}", News.class).createDate);
        // Reading the same text as java.util.Date and turning it into a DateTime in the JVM
        // default zone must match too, so both paths depend on that zone.
        assertEquals(DateTime.forInstant(gson.fromJson("\"06.12.2026 18:30:00\"", Date.class).getTime(), TimeZone.getDefault()),
                news.createDate);
    }

    @Test
    public void readsTheLiveTickerWithHighlightsStatsAndLineups() {
        LiveTicker ticker = gson.fromJson(TICKER, LiveTicker.class);

        assertEquals("LIVE", ticker.mInformation.mMatchStatus);
        // The kickoff "06.12.2026 13:30:00" under "spielbeginn" goes through the same date
        // handling.
        assertEquals("2026-12-06 13:30", ticker.mInformation.mKickoff.format("YYYY-MM-DD hh:mm"));
        assertEquals(2, ticker.mInformation.mTeamHomeGoals);
        assertEquals("Kopfball ins lange Eck", ticker.mTicker.get(0).mText);
        assertEquals("Meier", ticker.highlights.goals.get(0).player);
        assertEquals("Yellow", ticker.highlights.cards.get(0).card);
        assertEquals("Koch", ticker.highlights.substitutions.get(0).playerOn);

        // The two "Allgemein" entries and the one "Zweikampf" entry of "statistik" are flattened
        // into one list in document order, giving 3.
        assertEquals(3, ticker.stats.size());
        LiveTicker.Stat possession = ticker.stats.get(0);
        assertEquals("Ballbesitz %", possession.title);
        // For a title ending in " %" the unit is expected as "%", while "Ecken" has no such ending
        // and gives null.
        assertEquals("%", possession.unit);
        assertEquals("Allgemein", possession.category);
        assertNull(ticker.stats.get(1).unit);
        // Fouls sits in the second category, "Zweikampf", and carries categoryId 2.
        assertEquals(2, ticker.stats.get(2).categoryId);

        assertEquals(2, ticker.lineupHome.home.size());
        assertTrue(ticker.lineupHome.isSub);
        for (LiveTicker.Player player : ticker.lineupHome.home) {
            if (player.name.equals("Meier")) {
                // The formation asset places formation_place 10; the last booking decides the card.
                assertEquals(35, player.place.x);
                assertEquals(80, player.place.y);
                assertEquals(LiveTicker.CardType.RED, player.card);
                // Shirt 7 is the "subOff" of the substitution at minute "60", so the player keeps
                // that time.
                assertEquals("60", player.subTime);
            } else {
                // Shirt 14 has formation_place "0" and gets no place.
                assertNull(player.place);
            }
        }
        // No asset for the guests' formation: their lineup is left out.
        assertNull(ticker.lineupGuest.guest);
        assertEquals(LiveTicker.CardType.SECOND_YELLOW, LiveTicker.CardType.getCardType("SecondYellow"));
    }

    @Test
    public void dateDeserializerReadsItsPatternAndGivesNullForOtherText() {
        DateDeserializer deserializer = new DateDeserializer();
        // The context argument is null, so deserialize must not use it.
        Date date = deserializer.deserialize(new JsonPrimitive("06.12.2026 15:04:05"), Date.class, null);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        assertEquals(2026, calendar.get(Calendar.YEAR));
        // Calendar months count from zero, so DECEMBER stands for 11.
        assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
        assertEquals(6, calendar.get(Calendar.DAY_OF_MONTH));
        // HOUR_OF_DAY 15 for "15:04:05" shows the pattern reads hours from 0 to 23.
        assertEquals(15, calendar.get(Calendar.HOUR_OF_DAY));
        // Text outside the pattern gives null instead of an exception.
        assertNull(deserializer.deserialize(new JsonPrimitive("gestern"), Date.class, null));
    }
}
