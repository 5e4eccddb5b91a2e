/*
 * Shows the app's screens either inside the hosting activity's main content container or as
 * separate activities. The scope given to onCreate is cast to Activity, Context and
 * FragmentActivity, so it must be the hosting activity itself. Every screen except
 * showLiveTickerMatch goes through showFragmentFromDrawer, which clears the whole back stack first
 * and makes the chosen fragment the new root. showLiveTickerMatch pushes its fragment on top
 * instead, so Back returns to the previous screen. Each fragment is built by class name, takes its
 * argument bundle from the target's getArgs helper and is tagged with one of the constants below.
 */
package de.rentevex.apps.scp.ui.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.ui.Display;
import de.rentevex.apps.scp.ui.WebViewFragment;
import de.rentevex.apps.scp.ui.bettingGame.BetOnMatchesListFragment;
import de.rentevex.apps.scp.ui.bettingGame.LoginFragment;
import de.rentevex.apps.scp.ui.bettingGame.RankingFragment;
import de.rentevex.apps.scp.ui.bettingGame.RegisterActivity;
import de.rentevex.apps.scp.ui.bettingGame.RegisterFragment;
import de.rentevex.apps.scp.ui.content.ContentFragment;
import de.rentevex.apps.scp.ui.dfb.DfbFragment;
import de.rentevex.apps.scp.ui.lifecycle.DefaultLifecyclePlugin;
import de.rentevex.apps.scp.ui.lifecycle.LifecycleScope;
import de.rentevex.apps.scp.ui.liveticker.MatchDataFragment;
import de.rentevex.apps.scp.ui.matches.MatchActivity;
import de.rentevex.apps.scp.ui.matches.MatchFragment;
import de.rentevex.apps.scp.ui.matches.MatchesFragment;
import de.rentevex.apps.scp.ui.news.NewsDetailsActivity;
import de.rentevex.apps.scp.ui.news.NewsDetailsFragment;
import de.rentevex.apps.scp.ui.news.NewsFragment;
import de.rentevex.apps.scp.ui.player.TeamFragment;
import de.rentevex.apps.scp.ui.statistic.StatisticFragment;
import de.rentevex.apps.scp.ui.table.TablesFragment;
import de.rentevex.apps.scp.ui.tv.TvDetailsActivity;
import de.rentevex.apps.scp.ui.tv.TvDetailsFragment;
import de.rentevex.apps.scp.ui.tv.TvFragment;

public class NavigationPlugin extends DefaultLifecyclePlugin implements Display {


    /**
     * Tag strings passed as the fragment tag in each replace call; the public ones can be read by
     * other classes to look a fragment up by tag.
     */
    private static final String FRAGMENT_TV_DETAILS
            = "de.rentevex.apps.scp.ui.MainActivity.tvDetailsFragment";
    public static final String FRAGMENT_MATCHES
            = "de.rentevex.apps.scp.ui.MainActivity.matchesFragment";
    private static final String FRAGMENT_BETTING_GAME_REGISTER
            = "de.rentevex.apps.scp.ui.MainActivity.registerFragment";
    private static final String FRAGMENT_NEWS
            = "de.rentevex.apps.scp.ui.MainActivity.newsFragment";
    private static final String FRAGMENT_BANNER
            = "de.rentevex.apps.scp.ui.MainActivity.bannerFragment";
    private static final String FRAGMENT_NEWS_DETAILS
            = "de.rentevex.apps.scp.ui.MainActivity.newsDetailsFragment";
    private static final String FRAGMENT_ADVENT_CALENDAR
            = "de.rentevex.apps.scp.ui.MainActivity.adventFragment";
    public static final String FRAGMENT_ADVENT_ANSWERED
            = "de.rentevex.apps.scp.ui.MainActivity.answeredFragment";
    private static final String FRAGMENT_TABLE
            = "de.rentevex.apps.scp.ui.MainActivity.tableFragment";
    public static final String FRAGMENT_MATCH
            = "de.rentevex.apps.scp.ui.MainActivity.matchFragment";
    private static final String FRAGMENT_STATISTIC
            = "de.rentevex.apps.scp.ui.MainActivity.statisticFragment";
    private static final String FRAGMENT_DFB
            = "de.rentevex.apps.scp.ui.MainActivity.dfbFragment";
    private static final String FRAGMENT_STADIUM
            = "de.rentevex.apps.scp.ui.MainActivity.stadiumFragment";
    private static final String FRAGMENT_NOTICE
            = "de.rentevex.apps.scp.ui.MainActivity.noticeFragment";
    private static final String FRAGMENT_RENTEVEX
            = "de.rentevex.apps.scp.ui.MainActivity.rentevexFragment";
    private static final String FRAGMENT_LIVE_TICKER
            = "de.rentevex.apps.scp.ui.MainActivity.liveTickerFragment";
    private static final String FRAGMENT_LIVE_TICKER_MATCH
            = "de.rentevex.apps.scp.ui.MainActivity.liveTickerMatchFragment";
    private static final String FRAGMENT_RANKING
            = "de.rentevex.apps.scp.ui.MainActivity.rankingFragment";
    private static final String FRAGMENT_BETTING_GAME_LOGIN
            = "de.rentevex.apps.scp.ui.MainActivity.loginFragment";
    private static final String FRAGMENT_BETTING_GAME_LIST
            = "de.rentevex.apps.scp.ui.MainActivity.gameFragmentList";
    public static final String DRAWER_FRAGMENT_TAG
            = "de.rentevex.apps.scp.ui.MainActivity.drawerFragment";
    private static final String FRAGMENT_TV
            = "de.rentevex.apps.scp.ui.MainActivity.tvFragment";
    private static final String FRAGMENT_TEAM
            = "de.rentevex.apps.scp.ui.MainActivity.teamFragment";

    private static final String FRAGMENT_JOURNEY
            = "de.rentevex.apps.scp.ui.MainActivity.journeyFragment";
    private static final String FRAGMENT_AGENCY
            = "de.rentevex.apps.scp.ui.MainActivity.agencyFragment";
    private static final String FRAGMENT_SHOPS
            = "de.rentevex.apps.scp.ui.MainActivity.shopsFragment";
    private static final String FRAGMENT_TICKETS
            = "de.rentevex.apps.scp.ui.MainActivity.ticketsFragment";
    private static final String FRAGMENT_WIN
            = "de.rentevex.apps.scp.ui.MainActivity.winFragment";

    private static final String FRAGMENT_LEGAL
            = "de.rentevex.apps.scp.ui.MainActivity.legalFragment";

    /**
     * Holds the list position set by callers; -1 means none has been stored, and getListPosition
     * returns -1 until setListPosition is called.
     */
    private int mPosition=-1;

    @Override
    public void onCreate(LifecycleScope scope, Bundle savedInstanceState) {
        // The superclass runs first; the cast below throws ClassCastException if the scope is not
        // an Activity, and ButterKnife binds this plugin's annotated members against that
        // activity's views.
        super.onCreate(scope, savedInstanceState);
        ButterKnife.bind(this, (Activity) scope);


        }

    /**
     * True once a fragment is attached to R.id.main_content. Because commit only schedules a
     * transaction, this can still be false right after a show call, until the transaction has
     * executed.
     */
    public boolean hasMainFragment() {
        return getScope().getSupportFragmentManager().findFragmentById(R.id.main_content) != null;
    }

    /**
     * Popping first means Back does not return to the screen being replaced. The replace is not
     * added to the back stack and sets no transition. A null args bundle is allowed, as
     * showMatches passes one.
     */
    private void showFragmentFromDrawer(Class clazz, String tag, Bundle args) {
        popEntireFragmentBackStack();

        // Fragment.instantiate creates the fragment by reflection from the class name, so each
        // class shown here needs a public no-argument constructor.
        getScope().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, Fragment.instantiate((Context) getScope(), clazz.getName(), args), tag)
                .commit();
    }
    /**
     * Unlike the drawer path, this keeps the stack, records the replace under a null name and
     * animates it with TRANSIT_FRAGMENT_OPEN. Pressing Back reverses the replace and restores the
     * fragment that was there before.
     */
    private void showFragment(Class clazz, String tag, Bundle args) {
        getScope().getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content, Fragment.instantiate((Context) getScope(), clazz.getName(), args), tag)
                .addToBackStack(null)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    /**
     * Each popBackStack call queues the removal of one entry. Looping over the count taken
     * beforehand removes them all once the queue runs, and those removals are queued ahead of any
     * transaction committed afterwards. For example, with 2 entries it queues two pops and returns
     * true; with 0 it does nothing and returns false.
     */
    public boolean popEntireFragmentBackStack() {
        FragmentManager fm = getScope().getSupportFragmentManager();
        int backStackSize = fm.getBackStackEntryCount();
        for (int i = 0; i < backStackSize; i++) {
            fm.popBackStack();
        }

        return backStackSize > 0;
    }

    /**
     * Uses its own container, R.id.drawer_fragment, and is not added to the back stack, so
     * popEntireFragmentBackStack never undoes it.
     */
    public void setDrawerFragment(Fragment fragment) {
        getScope().getSupportFragmentManager().beginTransaction()
                .replace(R.id.drawer_fragment, fragment, DRAWER_FRAGMENT_TAG)
                .commit();
    }

    @Override
    public void showMatches() {
        showFragmentFromDrawer(MatchesFragment.class, FRAGMENT_MATCHES, null);
    }

    @Override
    public void showNews() {
        showFragmentFromDrawer(NewsFragment.class, FRAGMENT_NEWS, null);
    }

    @Override public void showNewsDetails(News news, String imageUrl) {
        showFragmentFromDrawer(NewsDetailsFragment.class, FRAGMENT_NEWS_DETAILS, NewsDetailsFragment.getArgs(news, imageUrl));
    }

    @Override
    public void showTv() {
        showFragmentFromDrawer(TvFragment.class, FRAGMENT_TV, null);
    }

    @Override
    public void showLiveTicker() {
        // Same fragment class as showLiveTickerMatch, but with the fixed id "scp_live" passed to
        // the one-argument getArgs and a different tag. It also clears the stack instead of
        // pushing.
        showFragmentFromDrawer(MatchDataFragment.class, FRAGMENT_LIVE_TICKER, MatchDataFragment.getArgs("scp_live"));
    }

    @Override
    public void showMatch(String matchId, String imageUrl) {
        showFragmentFromDrawer(MatchFragment.class, FRAGMENT_MATCH, MatchFragment.getArgs(matchId, imageUrl));
    }

    @Override
    public void showTvDetails(Video video,String imageUrl) {
            showFragmentFromDrawer(TvDetailsFragment.class, FRAGMENT_TV_DETAILS, TvDetailsFragment.getArgs(video,imageUrl));

        }

    @Override
    public void showLiveTickerMatch(String matchId, String imageUrl) {
        // This is the only screen pushed onto the back stack, so Back from the match ticker
        // returns to the screen it was opened from.
        showFragment(MatchDataFragment.class, FRAGMENT_LIVE_TICKER_MATCH, MatchDataFragment.getArgs(matchId, imageUrl));
    }


    @Override
    public void showStatistic() {
        showFragmentFromDrawer(StatisticFragment.class, FRAGMENT_STATISTIC, null);
    }

    @Override
    public void showTable() {
        showFragmentFromDrawer(TablesFragment.class, FRAGMENT_TABLE, null);
    }

    @Override
    public void showDfb() {
        showFragmentFromDrawer(DfbFragment.class, FRAGMENT_DFB, null);
    }

    @Override
    public void showStadium(String url, String title) {
        // Stadium, journey, agency, shopping, tickets and win all use ContentFragment with the
        // same url/title arguments; only the tag differs.
        showFragmentFromDrawer(ContentFragment.class, FRAGMENT_STADIUM,
                ContentFragment.getArgs(url, title));
    }

    @Override
    public void showNotice(String url, String title) {

        // Notice and Rentevex pages use WebViewFragment rather than ContentFragment, with the same
        // url/title argument helper.
        showFragmentFromDrawer(WebViewFragment.class, FRAGMENT_NOTICE,
                WebViewFragment.getArgs(url, title));
    }
    @Override
    public void showLegal(String url, String title) {

        // Same ContentFragment as the other url pages, but its getArgs call takes a third
        // argument, true, which none of the others pass.
        showFragmentFromDrawer(ContentFragment.class, FRAGMENT_LEGAL,
                ContentFragment.getArgs(url, title, true));
    }

    @Override
    public void showRentevex(String url, String title) {
        showFragmentFromDrawer(WebViewFragment.class, FRAGMENT_RENTEVEX,
                WebViewFragment.getArgs(url, title));
    }

    @Override
    public void showRanking() {
        showFragmentFromDrawer(RankingFragment.class, FRAGMENT_RANKING, null);
    }

    @Override
    public void showTipLogin(boolean selected) {
        showFragmentFromDrawer(LoginFragment.class, FRAGMENT_BETTING_GAME_LOGIN, null);
    }

    @Override public void showTipList() {
        showFragmentFromDrawer(BetOnMatchesListFragment.class, FRAGMENT_BETTING_GAME_LIST, null);
    }

    @Override public void showTipRegister() {
        showFragmentFromDrawer(RegisterFragment.class, FRAGMENT_BETTING_GAME_REGISTER, null);
    }

    @Override public void showTeam() {
        showFragmentFromDrawer(TeamFragment.class, FRAGMENT_TEAM, null);
    }

    @Override
    public void showJourney(String url, String title) {
        showFragmentFromDrawer(ContentFragment.class, FRAGMENT_JOURNEY,
                ContentFragment.getArgs(url, title));
    }

    @Override
    public void showAgency(String url, String title) {
        showFragmentFromDrawer(ContentFragment.class, FRAGMENT_AGENCY,
                ContentFragment.getArgs(url, title));
    }

    @Override
    public void showShopping(String url, String title) {
        showFragmentFromDrawer(ContentFragment.class, FRAGMENT_SHOPS,
                ContentFragment.getArgs(url, title));
    }

    @Override
    public void showTickets(String url, String title) {
        showFragmentFromDrawer(ContentFragment.class, FRAGMENT_TICKETS,
                ContentFragment.getArgs(url, title));
    }

    @Override
    public void showWin(String url, String title) {
        showFragmentFromDrawer(ContentFragment.class, FRAGMENT_WIN,
                ContentFragment.getArgs(url, title));
    }

   @Override
    public void showNewsDetailsActivity(News news, String imageUrl) {
        // The Context cast relies on the scope being the activity. The bundle from
        // NewsDetailsFragment.getArgs becomes the intent extras, so this route carries the same
        // keys as the in-place showNewsDetails.
        Intent intent = new Intent((Context) getScope(), NewsDetailsActivity.class);
        intent.putExtras(NewsDetailsFragment.getArgs(news, imageUrl));
        ((FragmentActivity) getScope()).startActivity(intent);
    }

    @Override public void showTvDetailsActivity(Video video, String imageUrl) {
        // Follows the news activity pattern: the extras are the same bundle
        // TvDetailsFragment.getArgs builds for the in-place showTvDetails.
        Intent intent = new Intent((Context) getScope(), TvDetailsActivity.class);
        intent.putExtras(TvDetailsFragment.getArgs(video, imageUrl));
        ((FragmentActivity) getScope()).startActivity(intent);

    }

    @Override
    public void showMatchActivity(String matchId, String imageUrl) {
        // The extras come from MatchFragment.getArgs, the same bundle showMatch uses when it shows
        // the match in place.
        Intent intent = new Intent((Context) getScope(), MatchActivity.class);
        intent.putExtras(MatchFragment.getArgs(matchId, imageUrl));
        ((FragmentActivity) getScope()).startActivity(intent);
    }

    @Override
    public int getListPosition() {
        return mPosition;
    }

    @Override
    public void setListPosition(int position) {
        mPosition = position;
    }

    /**
     * Starts the registration activity with no extras, unlike showTipRegister, which shows
     * RegisterFragment in the main container.
     */
    public void showTipRegisterActivity(){
        Intent intent = new  Intent((Context) getScope(), RegisterActivity.class);
        ((FragmentActivity) getScope()).startActivity(intent);
    }
}
