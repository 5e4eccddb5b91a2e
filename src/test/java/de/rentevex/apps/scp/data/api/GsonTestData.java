/*
 * Holds one JSON string of a running match, made of general match data, two ticker messages,
 * highlights, statistics grouped by category and both teams' lineups. The class only carries that
 * constant.
 */
package de.rentevex.apps.scp.data.api;

/** A live ticker document of a running match, shared by the tests that read one. */
public final class GsonTestData {
    /**
     * GsonTest's assertions depend on these values. Home shirt 7 has formation_place "10" in a
     * 4-4-2, is booked Yellow then Red, and goes off at "60" for shirt 14, whose place is "0". The
     * away 3-5-2 lineup is expected to be dropped. The second ticker entry has no teamId.
     */
    public static final String TICKER = "{\"allgemeines\":{\"matchstatus\":\"LIVE\",\"spielbeginn\":\"06.12.2026 13:30:00\","
            + "\"team1Name\":\"SCP\",\"team1Tore\":2,\"team2Name\":\"Bielefeld\",\"team2Tore\":1,\"spielende\":0},"
            + "\"results\":[{\"minute\":\"12\",\"meldung\":\"Tor\",\"text\":\"Kopfball ins lange Eck\",\"teamId\":\"1\"},"
            + "{\"minute\":\"45\",\"meldung\":\"Halbzeit\",\"text\":\"Pause in Paderborn\"}],"
            + "\"highlights\":{\"Tore\":[{\"team\":\"1\",\"time\":\"12\",\"player\":\"Meier\"}],"
            + "\"Karten\":[{\"team\":\"2\",\"time\":\"30\",\"player\":\"Schulz\",\"card\":\"Yellow\"}],"
            + "\"Spielerwechsel\":[{\"team\":\"1\",\"time\":\"60\",\"playerOff\":\"Meier\",\"playerOn\":\"Koch\"}]},"
            + "\"statistik\":{\"Allgemein\":[{\"Ballbesitz %\":{\"Home\":\"55.5\",\"Away\":\"44.5\"}},{\"Ecken\":{\"Home\":\"5\",\"Away\":\"3\"}}],"
            + "\"Zweikampf\":[{\"Fouls\":{\"Home\":\"9\",\"Away\":\"12\"}}]},"
            + "\"teams\":{\"Home\":{\"formation\":\"4-4-2\",\"player\":{\"7\":{\"formation_place\":\"10\",\"name\":\"Meier\",\"shirtNumber\":\"7\"},"
            + "\"14\":{\"formation_place\":\"0\",\"name\":\"Koch\",\"shirtNumber\":\"14\"}},"
            + "\"substitution\":[{\"subOff\":\"7\",\"subOn\":\"14\",\"time\":\"60\"}],"
            + "\"booking\":{\"7\":{\"cards\":[{\"card\":\"Yellow\"},{\"card\":\"Red\"}]}}},"
            + "\"Away\":{\"formation\":\"3-5-2\",\"player\":{\"1\":{\"formation_place\":\"1\",\"name\":\"Wolf\"}}}}}";

    /**
     * The private constructor prevents instances.
     */
    private GsonTestData() {
    }
}
