/*
 * Picks one of three tables from a table response, chosen by the name given at construction:
 * "Heimtabelle" gives results.home, "Auswärtstabelle" gives results.away, and every other name
 * gives results.table.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.Table;
import de.rentevex.apps.scp.data.api.entities.TableResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToTableList implements Func1<TableResponse, List<Table>> {

    private final String mTable;

    public ResponseToTableList(String table) {
        mTable = table;
    }

    @Override
    public List<Table> call(TableResponse tableResponse) {

        // Matching is exact and case-sensitive, so a misspelled name falls through to the full
        // table; a null mTable throws NullPointerException from the switch.
        switch (mTable) {
            case "Heimtabelle":
                return tableResponse.results.home;
            case "Ausw\u00e4rtstabelle":
                return tableResponse.results.away;
            default:
                return tableResponse.results.table;
        }

    }
}
