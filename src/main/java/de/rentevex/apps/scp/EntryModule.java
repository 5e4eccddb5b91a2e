/*
 * Declares the Dagger 1 module that lists the classes whose @Inject fields the object graph may
 * fill: the application, activities, fragments, dialogs and custom views. It provides no bindings
 * of its own; its body is empty and its only role is the injects list, which lets those types be
 * filled through Injector.inject. Because complete is false, the dependencies these classes
 * require are expected to be bound by other modules in the same graph.
 */
package de.rentevex.apps.scp;

import dagger.Module;

import de.rentevex.apps.scp.ui.ConfirmSignOutDialog;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.ui.WebViewFragment;
import de.rentevex.apps.scp.ui.bettingGame.BetOnMatchesListFragment;
import de.rentevex.apps.scp.ui.bettingGame.BetOnPlayActivity;
import de.rentevex.apps.scp.ui.bettingGame.BetOnPlayFragment;
import de.rentevex.apps.scp.ui.bettingGame.LoginFragment;
import de.rentevex.apps.scp.ui.bettingGame.RankingFragment;
import de.rentevex.apps.scp.ui.bettingGame.RegisterActivity;
import de.rentevex.apps.scp.ui.bettingGame.RegisterFragment;
import de.rentevex.apps.scp.ui.content.ContentFragment;
import de.rentevex.apps.scp.ui.content.ContentNoPaddingFragment;
import de.rentevex.apps.scp.ui.dfb.DfbFragment;
import de.rentevex.apps.scp.ui.dialog.CompeteDialogFragment;
import de.rentevex.apps.scp.ui.liveticker.HighlightsFragment;
import de.rentevex.apps.scp.ui.liveticker.LineupFragment;
import de.rentevex.apps.scp.ui.liveticker.LiveTickerFragment;
import de.rentevex.apps.scp.ui.liveticker.LiveTickerScoreView;
import de.rentevex.apps.scp.ui.liveticker.MatchDataFragment;
import de.rentevex.apps.scp.ui.liveticker.OverviewFragment;
import de.rentevex.apps.scp.ui.liveticker.ScoreFragment;
import de.rentevex.apps.scp.ui.liveticker.StatsFragment;
import de.rentevex.apps.scp.ui.liveticker.TimeToPlayFragment;
import de.rentevex.apps.scp.ui.matches.MatchActivity;
import de.rentevex.apps.scp.ui.matches.MatchFragment;
import de.rentevex.apps.scp.ui.matches.MatchesFragment;
import de.rentevex.apps.scp.ui.news.NewsDetailsActivity;
import de.rentevex.apps.scp.ui.news.NewsDetailsFragment;
import de.rentevex.apps.scp.ui.news.NewsFragment;
import de.rentevex.apps.scp.ui.player.PlayerImageFragment;
import de.rentevex.apps.scp.ui.player.TeamFragment;
import de.rentevex.apps.scp.ui.statistic.FairPlayFragment;
import de.rentevex.apps.scp.ui.statistic.ScorerFragment;
import de.rentevex.apps.scp.ui.statistic.StatisticFragment;
import de.rentevex.apps.scp.ui.table.TableFragment;
import de.rentevex.apps.scp.ui.table.TablesFragment;
import de.rentevex.apps.scp.ui.tv.TvDetailsActivity;
import de.rentevex.apps.scp.ui.tv.TvDetailsFragment;
import de.rentevex.apps.scp.ui.tv.TvFragment;
import de.rentevex.apps.scp.view.PicassoTextView;
import de.rentevex.apps.scp.view.ScpImageView;
import de.rentevex.apps.scp.view.SelectorList;

/**
 * A new injectable activity, fragment or view must be added both here and to the matching key
 * array in EntryModule's adapter, or the graph has no members binding for it. Setting complete to
 * false stops Dagger from rejecting this module for the Bus, Picasso, Corgi and other types its
 * entry points need, since this module provides none of them. The order of the classes in this
 * list carries no meaning.
 */
@Module(
        complete = false, injects = {
        ScpApplication.class,
        MainActivity.class,
        NewsFragment.class ,
        TvFragment.class ,
        MatchesFragment.class ,
        TeamFragment.class ,
        TableFragment.class ,
        DfbFragment.class,
        ContentFragment.class,
        WebViewFragment.class,
        NewsDetailsFragment.class,
        TvDetailsFragment.class,
        RankingFragment.class,
        RankingFragment.class,
        LoginFragment.class,
        MatchFragment.class,
        BetOnMatchesListFragment.class,
        BetOnPlayFragment.class,
        BetOnPlayActivity.class,
        RegisterFragment.class,
        ConfirmSignOutDialog.class,
        PlayerImageFragment.class,
        CompeteDialogFragment.class,
        FairPlayFragment.class,
        ScorerFragment.class,
        NewsDetailsFragment.class,
        TvDetailsFragment.class,
        StatisticFragment.class,
        SelectorList.class,
        TablesFragment.class,
        LiveTickerFragment.class,
        OverviewFragment.class,
        MatchDataFragment.class,
        TimeToPlayFragment.class,
        StatsFragment.class,
        HighlightsFragment.class,
        ScoreFragment.class,
        NewsDetailsActivity.class,
        TvDetailsActivity.class,
        MatchActivity.class,
        RegisterActivity.class,
        ScpImageView.class,
        LineupFragment.class,
        ContentNoPaddingFragment.class,
        PicassoTextView.class,
        LiveTickerScoreView.class
})
public class EntryModule {
}
