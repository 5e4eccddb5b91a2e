/*
 * Navigation contract for presenters: each method asks the implementing host to show one screen,
 * most taking the URL or content item plus the title to display. Screens come in groups for news,
 * TV, live ticker, matches, the win screen, team details, tips and web pages, plus a stored list
 * position.
 */
package de.rentevex.apps.scp.ui;

import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.data.api.entities.Video;

/**
 * Interface describing all the possible display commands that are accessible by presenters.
 */
public interface Display {

	void showNews();

	void showNewsDetails(News news, String title);

	void showNewsDetailsActivity(News news, String title);

	void showTv();

	void showTvDetails(Video selectedVideo, String title);

	void showTvDetailsActivity(Video selectedVideo, String title);

	/**
	 * Liveticker screens
	 */
	void showLiveTicker();

	void showLiveTickerMatch(String url, String matchTitle);

	/**
	 * Match screens
	 */
	void showMatches();

	void showMatchActivity(String url, String matchTitle);

	void showMatch(String url, String matchTitle);

	/**
	 * Win screen
	 */
	void showWin(String url, String selectedGame);

	/**
	 * Team details screens
	 */
	void showTeam();

	void showRanking();

	void showTable();

	void showStatistic();

	/**
	 * Tipp screens
	 */
	void showTipList();

	void showTipLogin(boolean fromRegister);

	void showTipRegister();

	/**
	 * Web screens
	 */
	void showTickets(String url, String title);

	void showNotice(String url, String title);

	void showStadium(String url, String title);

	void showShopping(String url, String title);

	void showAgency(String url, String title);

	void showJourney(String url, String title);

	void showRentevex(String url, String title);

	void showLegal(String url, String title);

	void showDfb();

	/**
	 * Remember active list position
	 */
	int getListPosition();

	/**
	 * Pairs with getListPosition so a presenter can store a list index and read it back later;
	 * where it is kept is up to the implementation.
	 */
	void setListPosition(int index);

}
