/*
 * Checks the objects whose call method picks a list out of a parsed response. assertSame shows
 * that each returns the very list held in the response, not a copy.
 */
package de.rentevex.apps.scp.data.api;

import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import de.rentevex.apps.scp.data.api.entities.FairPlayResponse;
import de.rentevex.apps.scp.data.api.entities.ScorerResponse;
import de.rentevex.apps.scp.data.api.entities.TableResponse;
import de.rentevex.apps.scp.data.api.transforms.ResponseToFairPlayList;
import de.rentevex.apps.scp.data.api.transforms.ResponseToScorerList;
import de.rentevex.apps.scp.data.api.transforms.ResponseToTableList;

import org.junit.Test;

/** The rules that pick a list out of a server response. */
public class TransformsTest {
    /**
     * Each of "tabelle", "home" and "away" holds one empty object, giving three distinct lists
     * that identity checks can tell apart.
     */
    private final TableResponse tables = new Gson().fromJson(
            "{\"results\":{\"tabelle\":[{}],\"home\":[{}],\"away\":[{}]}}", TableResponse.class);

    @Test
    public void tableKindsPickTheirTableAndAnyOtherNameTheOverallOne() {
        assertSame(tables.results.home, new ResponseToTableList("Heimtabelle").call(tables));
        assertSame(tables.results.away, new ResponseToTableList("Ausw\u00e4rtstabelle").call(tables));
        assertSame(tables.results.table, new ResponseToTableList("Tabelle").call(tables));
        // Lower-case "heimtabelle" falls to the overall table, so names match with exact case and
        // any unknown name means the overall table.
        assertSame(tables.results.table, new ResponseToTableList("heimtabelle").call(tables));
    }

    @Test(expected = NullPointerException.class)
    public void aTableWithoutNameIsRefused() {
        // A null name throws NullPointerException, raised either by the constructor or by call.
        new ResponseToTableList(null).call(tables);
    }

    @Test
    public void statisticsUnwrapTheirResults() {
        ScorerResponse scorers = new Gson().fromJson("{\"results\":[{\"spielerName\":\"Meier\",\"tore\":\"9\"}]}", ScorerResponse.class);
        // Scorer and fair-play responses pass straight through their getResults list.
        assertSame(scorers.getResults(), new ResponseToScorerList().call(scorers));
        FairPlayResponse fairPlay = new Gson().fromJson("{\"results\":[{\"teamName\":\"SCP\"}]}", FairPlayResponse.class);
        assertSame(fairPlay.getResults(), new ResponseToFairPlayList().call(fairPlay));
    }
}
