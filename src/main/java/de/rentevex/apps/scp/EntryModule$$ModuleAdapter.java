/*
 * Dagger 1 module adapter that describes EntryModule to the object graph at runtime. It hands the
 * base ModuleAdapter the module's entry-point keys, its empty static-injection and include lists
 * and its three flags, and it can create a fresh EntryModule on request. The key list must stay in
 * step with the injects list declared on EntryModule, because the graph links only the types named
 * here.
 */
package de.rentevex.apps.scp;

import dagger.internal.ModuleAdapter;

public final class EntryModule$$ModuleAdapter extends ModuleAdapter<EntryModule> {
  /**
   * Members-injection keys, one per entry point, each formed as "members/" followed by the fully
   * qualified class name. Dagger looks up each type's field-injection binding by exactly this
   * string, so a renamed or moved class needs its key updated here as well as in EntryModule.
   */
  private static final String[] INJECTS = { "members/de.rentevex.apps.scp.ScpApplication", "members/de.rentevex.apps.scp.ui.MainActivity", "members/de.rentevex.apps.scp.ui.news.NewsFragment", "members/de.rentevex.apps.scp.ui.tv.TvFragment", "members/de.rentevex.apps.scp.ui.matches.MatchesFragment", "members/de.rentevex.apps.scp.ui.player.TeamFragment", "members/de.rentevex.apps.scp.ui.table.TableFragment", "members/de.rentevex.apps.scp.ui.dfb.DfbFragment", "members/de.rentevex.apps.scp.ui.content.ContentFragment", "members/de.rentevex.apps.scp.ui.WebViewFragment", "members/de.rentevex.apps.scp.ui.news.NewsDetailsFragment", "members/de.rentevex.apps.scp.ui.tv.TvDetailsFragment", "members/de.rentevex.apps.scp.ui.bettingGame.RankingFragment", "members/de.rentevex.apps.scp.ui.bettingGame.RankingFragment", "members/de.rentevex.apps.scp.ui.bettingGame.LoginFragment", "members/de.rentevex.apps.scp.ui.matches.MatchFragment", "members/de.rentevex.apps.scp.ui.bettingGame.BetOnMatchesListFragment", "members/de.rentevex.apps.scp.ui.bettingGame.BetOnPlayFragment", "members/de.rentevex.apps.scp.ui.bettingGame.BetOnPlayActivity", "members/de.rentevex.apps.scp.ui.bettingGame.RegisterFragment", "members/de.rentevex.apps.scp.ui.ConfirmSignOutDialog", "members/de.rentevex.apps.scp.ui.player.PlayerImageFragment", "members/de.rentevex.apps.scp.ui.dialog.CompeteDialogFragment", "members/de.rentevex.apps.scp.ui.statistic.FairPlayFragment", "members/de.rentevex.apps.scp.ui.statistic.ScorerFragment", "members/de.rentevex.apps.scp.ui.news.NewsDetailsFragment", "members/de.rentevex.apps.scp.ui.tv.TvDetailsFragment", "members/de.rentevex.apps.scp.ui.statistic.StatisticFragment", "members/de.rentevex.apps.scp.view.SelectorList", "members/de.rentevex.apps.scp.ui.table.TablesFragment", "members/de.rentevex.apps.scp.ui.liveticker.LiveTickerFragment", "members/de.rentevex.apps.scp.ui.liveticker.OverviewFragment", "members/de.rentevex.apps.scp.ui.liveticker.MatchDataFragment", "members/de.rentevex.apps.scp.ui.liveticker.TimeToPlayFragment", "members/de.rentevex.apps.scp.ui.liveticker.StatsFragment", "members/de.rentevex.apps.scp.ui.liveticker.HighlightsFragment", "members/de.rentevex.apps.scp.ui.liveticker.ScoreFragment", "members/de.rentevex.apps.scp.ui.news.NewsDetailsActivity", "members/de.rentevex.apps.scp.ui.tv.TvDetailsActivity", "members/de.rentevex.apps.scp.ui.matches.MatchActivity", "members/de.rentevex.apps.scp.ui.bettingGame.RegisterActivity", "members/de.rentevex.apps.scp.view.ScpImageView", "members/de.rentevex.apps.scp.ui.liveticker.LineupFragment", "members/de.rentevex.apps.scp.ui.content.ContentNoPaddingFragment", "members/de.rentevex.apps.scp.view.PicassoTextView", "members/de.rentevex.apps.scp.ui.liveticker.LiveTickerScoreView", };
  /**
   * No types receive static field injection and no other modules are included, so both arrays stay
   * empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public EntryModule$$ModuleAdapter() {
    // The flags are passed in this order: the module does not override other bindings, it is not
    // complete, so dependencies may come from other modules in the graph, and it is not a library
    // module.
    super(EntryModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        false /*library*/);
  }

  /**
   * Returns a new EntryModule on each call; this works because the module has a no-argument
   * constructor and holds no state.
   */
  @Override public EntryModule newModule() {
    return new EntryModule();
  }
}
