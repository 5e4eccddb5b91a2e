package de.rentevex.apps.scp.view;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.statistic.StatisticFragment;
import de.rentevex.apps.scp.ui.table.TablesFragment;

/**
 * Names the string resource of each tab. The table titles double as the keys by which
 * ResponseToTableList picks a table.
 */
public final class StringManager {

    /**
     * The titles double as table keys, so changing these strings changes which table gets picked.
     */
    public static int getStringResId(TablesFragment.TAB tab) {
        switch (tab) {
            case TABLE_GUEST:
                return R.string.tab_table_home;
            case TABLE_AWAY:
                return R.string.tab_table_away;
            default:
                // Any other tab, including new enum values, falls back to the plain table title.
                return R.string.tab_table;
        }
    }

    public static int getStringResId(StatisticFragment.TAB tab) {
        switch (tab) {
            case FAIR_PLAY:
                return R.string.tab_fair_play;
            // Any tab other than FAIR_PLAY gets the scorer title.
            default:
                return R.string.tab_scorer;
        }
    }

    private StringManager() {
        // No instances.
    }
}
