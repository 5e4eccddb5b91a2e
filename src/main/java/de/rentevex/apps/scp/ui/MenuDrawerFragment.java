/*
 * Shows the navigation drawer as a list of section headers and entries built once in onAttach.
 * There the host activity is also taken as the click listener, so it must implement
 * OnMenuClickListener. Tapping an entry stores its list position in the activity's navigation,
 * checks that row and passes the entry's menu id to the host. onResume reads the stored position
 * back, so a position set elsewhere, such as by MainActivity's intent handling, is shown as
 * checked.
 */
package de.rentevex.apps.scp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.drawer.EntryAdapter;
import de.rentevex.apps.scp.drawer.EntryItem;
import de.rentevex.apps.scp.drawer.Item;
import de.rentevex.apps.scp.drawer.SectionItem;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;

import hirondelle.date4j.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MenuDrawerFragment extends Fragment {

    public interface OnMenuClickListener {
        void onMenuItemClicked(int menuId);
    }

    /**
     * The host activity, assigned by a cast in onAttach.
     */
    private OnMenuClickListener listener;

    @BindView(android.R.id.list) ListView mListView;

    /**
     * List positions follow the order of the adds in onAttach, headers included: 0 is the
     * section_title_relevant header, 1 news, 2 live ticker, 3 the section_title_liga header.
     */
    private List<Item> mItems = new ArrayList<>();

    private EntryAdapter adapter;


    public MenuDrawerFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the navigation's stored position and the list's checked row in step, so the selection
     * is restored in onResume.
     */
    public void check(int position) {
        getScpActivity().getNavigation().setListPosition(position);
        mListView.setItemChecked(position, true);
    }

    private AdapterView.OnItemClickListener drawerOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            EntryItem entryItem;

            // Section headers are not EntryItem, so tapping them neither checks a row nor notifies
            // the listener. Example: position 1 checks the news row and sends R.id.menu_news to
            // the host.
            if (parent.getAdapter().getItem(position) instanceof EntryItem) {
                entryItem = ((EntryItem) parent.getAdapter().getItem(position));

                check(position);

                listener.onMenuItemClicked(entryItem.id);
            }
        }
    };


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement OnMenuClickListener.
        listener = (OnMenuClickListener) activity;

        // Each entry pairs a menu id, which the host's onMenuItemClicked switches on, with a title
        // and an icon.
        EntryItem newsItem = new EntryItem(R.id.menu_news, getString(R.string.title_news), R.drawable.menu_ic_news);
        EntryItem tvItem = new EntryItem(R.id.menu_tv, getString(R.string.title_video), R.drawable.menu_ic_scp_tv);
        EntryItem kampagneItem = new EntryItem(R.id.menu_kampagne, getString(R.string.title_kampagne), R.drawable.menu_ic_kampagne);
        EntryItem liveTickerItem = new EntryItem(R.id.menu_live_ticker, getString(R.string.title_liveticker), R.drawable.menu_ic_live_ticker);
        EntryItem matchesItem = new EntryItem(R.id.menu_matches, getString(R.string.title_matches), R.drawable.menu_ic_matchdays);
        EntryItem dfbItem = new EntryItem(R.id.menu_dfb, getString(R.string.title_dfb), R.drawable.menu_ic_dfb);
        EntryItem tableItem = new EntryItem(R.id.menu_table, getString(R.string.title_table), R.drawable.menu_ic_table);
        EntryItem statisticItem = new EntryItem(R.id.menu_statistic, getString(R.string.title_statistic), R.drawable.menu_ic_statistic);
        EntryItem teamItem = new EntryItem(R.id.menu_team, getString(R.string.title_player), R.drawable.menu_ic_players);
        EntryItem agencyItem = new EntryItem(R.id.menu_agency, getString(R.string.title_agency), R.drawable.menu_ic_office);
        EntryItem noticeItem = new EntryItem(R.id.menu_notice, getString(R.string.title_notice), R.drawable.menu_ic_information);
        EntryItem legalItem = new EntryItem(R.id.menu_legal, getString(R.string.title_legal), R.drawable.menu_ic_information);
        EntryItem ticketsItem = new EntryItem(R.id.menu_tickets, getString(R.string.title_tickets), R.drawable.menu_ic_tickets);
        EntryItem shoppingItem = new EntryItem(R.id.menu_shopping, getString(R.string.title_shopping), R.drawable.menu_ic_shopping);
        EntryItem stadiumItem = new EntryItem(R.id.menu_stadium, getString(R.string.title_stadium), R.drawable.menu_ic_stadion);
        EntryItem journeyItem = new EntryItem(R.id.menu_yourney, getString(R.string.title_journey), R.drawable.menu_ic_journey);
        EntryItem rentevexItem = new EntryItem(R.id.menu_rentevex, getString(R.string.title_rentevex), R.drawable.menu_ic_visionlab);
        EntryItem adventCalendarItem = new EntryItem(R.id.menu_advent_calendar, getString(R.string.section_title_advent_calendar), R.drawable.menu_ic_advent_calendar);

        // The order of these adds fixes every list position that check, the stored navigation
        // position and the intent handling rely on.
        mItems.add(new SectionItem(getString(R.string.section_title_relevant), 0));
        mItems.add(newsItem);
        mItems.add(liveTickerItem);

        DateTime startAdventCalendar = new DateTime("2014-12-01 00:00:00");
        DateTime endAdventCalendar = new DateTime("2014-12-26 23:59:00");
        DateTime now = DateTime.now(TimeZone.getDefault());

        mItems.add(new SectionItem(getString(R.string.section_title_liga), 0));
        mItems.add(matchesItem);
        mItems.add(dfbItem);
        mItems.add(tableItem);
        mItems.add(statisticItem);
        mItems.add(new SectionItem(getString(R.string.section_title_player), 0));
        mItems.add(teamItem);
        mItems.add(new SectionItem(getString(R.string.section_title_more), 0));
        mItems.add(agencyItem);
        mItems.add(noticeItem);
        mItems.add(legalItem);
        mItems.add(ticketsItem);
        mItems.add(stadiumItem);
        mItems.add(journeyItem);
        mItems.add(rentevexItem);

        // Created here but attached to the ListView only in onViewCreated, after ButterKnife has
        // bound it.
        adapter = new EntryAdapter(getActivity(), mItems);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_activity_drawer_fragment, container, false);
        // Binds mListView to the android.R.id.list view in this layout; the field stays null until
        // this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setOnItemClickListener(drawerOnItemClickListener);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // -1 means no position has been stored, so no row is checked.
        if (getScpActivity().getNavigation().getListPosition() != -1) {
            check(getScpActivity().getNavigation().getListPosition());
        }
    }

    protected ScpFragmentActivity getScpActivity() {
        // Valid only while attached, and the host must be a ScpFragmentActivity.
        return (ScpFragmentActivity) getActivity();
    }

}
