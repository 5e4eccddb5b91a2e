/*
 * Hosts the main screen. Drawer clicks arrive in onMenuItemClicked and become calls on the
 * navigation plugin, each followed by closing the drawer. Launch intents with the configured main
 * action pick the starting section in handleIntent. Both paths go through getNavigation(), and
 * setListPosition stores the drawer row that MenuDrawerFragment checks when it resumes.
 */
package de.rentevex.apps.scp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.ui.dialog.CompeteDialogFragment;
import de.rentevex.apps.scp.ui.plugins.NavigationPlugin;
import de.rentevex.apps.scp.ui.table.TablesFragment;

public class MainActivity extends ScpFragmentActivity implements MenuDrawerFragment.OnMenuClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Shows the competition dialog.
	 */
	@SuppressWarnings("unused")
	private void showDialog() {
		// Title and message come from string resources; the other arguments go to
		// CompeteDialogFragment.ShowAction unchanged.
		executeAction(new CompeteDialogFragment.ShowAction(getString(R.string.competition_dialog_title),
				getString(R.string.competitionEnterMessage), "competition", true));
	}

	@Override
	protected void handleIntent(final Intent intent, NavigationPlugin navigation) {
		final String action = intent.getAction();

		// The "notification" extra defaults to -1 when absent. Value 1 opens the live ticker.
		// Value 2, or any value while no main fragment is shown yet, opens the news and stores
		// drawer row 1, the news entry. Example: a first launch with the matching action and no
		// extra has no main fragment, so it lands on the news. Intents with another action or none
		// change nothing.
		if (action != null && action.equals(this.getString(R.string.config_main_activity_action))) {
			// Check Notification
			if (intent.getIntExtra("notification", -1) == 1) {
				getNavigation().showLiveTicker();
				getNavigation().setListPosition(3);
			} else if (!getNavigation().hasMainFragment() || (intent.getIntExtra("notification", -1) == 2)) {
				getNavigation().showNews();
				getNavigation().setListPosition(1);
			}
		}
	}

	private void showFragment() {
		// Replaces the whole content view with a new TablesFragment tagged "test"; the back-stack
		// entry lets Back return to the previous content.
		this.getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, Fragment.instantiate(this, TablesFragment.class.getName(), null), "test")
				.addToBackStack(null)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
				.commit();
	}

	private void updateActionBarNavigation() {
		// While the drawer is open the action bar shows the logo instead of the title, and the
		// reverse when it is closed.
		boolean isDrawerOpen = isNavDrawerOpen();
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(!isDrawerOpen);
		actionBar.setDisplayUseLogoEnabled(isDrawerOpen);
	}

	@Override
	protected void onNavDrawerStateChanged(final boolean isOpen, final boolean isAnimating) {
		super.onNavDrawerStateChanged(isOpen, isAnimating);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The superclass fills the menu first; its return value is ignored, so the menu is always
		// shown.
		super.onCreateOptionsMenu(menu);

		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public void onMenuItemClicked(final int itemId) {
		// Receives the id of the drawer entry reported by MenuDrawerFragment. The tip entry opens
		// the tip list only for a logged-in user and the tip login otherwise. Ids without a case
		// fall to default and only close the drawer.
		switch (itemId) {
			case R.id.menu_agency:
				getNavigation().showAgency("10", getString(R.string.title_agency));
				break;
			case R.id.menu_rentevex:
				getNavigation().showNotice("http://www.agency.example", getString(R.string.title_rentevex));
				break;
			case R.id.menu_dfb:
				getNavigation().showDfb();
				break;
			case R.id.menu_legal:
				getNavigation().showLegal("21", getString(R.string.title_legal));
				break;
			case R.id.menu_live_ticker:
				getNavigation().showLiveTicker();
				break;
			case R.id.menu_matches:
				getNavigation().showMatches();
				break;
			case R.id.menu_news:
				getNavigation().showNews();
				break;
			case R.id.menu_notice:
				getNavigation().showNotice("file:///android_asset/infos.html", getString(R.string.title_notice));
				break;
			case R.id.menu_ranking:
				getNavigation().showRanking();
				break;
			case R.id.menu_shopping:
				getNavigation().showShopping("12", getString(R.string.title_shopping));
				break;
			case R.id.menu_stadium:
				getNavigation().showStadium("14", getString(R.string.title_stadium));
				break;
			case R.id.menu_statistic:
				getNavigation().showStatistic();
				break;
			case R.id.menu_table:
				getNavigation().showTable();
				break;
			case R.id.menu_team:
				getNavigation().showTeam();
				break;
			case R.id.menu_tickets:
				getNavigation().showTickets("11", getString(R.string.title_tickets));
				break;
			case R.id.menu_tip:
				if (authenticator.isLoggedIn()) {
					getNavigation().showTipList();
				} else {
					getNavigation().showTipLogin(false);
				}
				break;
			case R.id.menu_tv:
				getNavigation().showTv();
				break;
			case R.id.menu_win:
				getNavigation().showWin("17", getString(R.string.title_win));
				break;
			case R.id.menu_yourney:
				getNavigation().showJourney("15", getString(R.string.title_journey));
				break;
			default:
				break;
		}
		// Runs after every case, unmatched ids included, so any selection closes the drawer.
		mDrawerLayout.closeDrawer(Gravity.START);
	}
}
