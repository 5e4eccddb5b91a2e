/*
 * Supplies one BetOnPlayFragment per match to the betting pager. setList replaces the whole match
 * list at once.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.BetOnPlay;

import java.util.ArrayList;
import java.util.List;

public class BetOnPlayPagerAdapter extends FragmentStatePagerAdapter {

    List<BetOnPlay> mItems = new ArrayList<>();

    private FragmentManager mFragmentManager;

    public BetOnPlayPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    /**
     * Keeps the given list itself rather than a copy, then asks the pager to refresh. Because
     * getItemPosition reports every page as gone, this rebuilds all pages.
     */
    public void setList(List<BetOnPlay> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return mItems.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // Reuses a fragment already registered in the manager under "android:switcher:", the pager
        // id, a colon and the position, so position 2 ends in ":2". A new fragment is built from
        // the match only when none is found.
        String fragmentName = makeFragmentName(R.id.bet_on_play_pager, position);
        BetOnPlayFragment fragment = (BetOnPlayFragment) mFragmentManager.findFragmentByTag(fragmentName);
        if (fragment == null) {
            fragment = BetOnPlayFragment.newInstance(mItems.get(position));
        }
        return fragment;
    }

    private String makeFragmentName(int viewPagerId, int index) {
        return "android:switcher:" + viewPagerId + ":" + index;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as removed, so notifyDataSetChanged recreates all of them.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }
}
