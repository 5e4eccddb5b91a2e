/*
 * Builds a tab pager in code. onCreateView creates a ViewPager with a PagerTabStrip docked at its
 * top and gives it a TabsAdapter. Subclasses fill the pages through setFragments and title each
 * tab through getTabTitle. The adapter's fragment list is the shared state: setFragments writes
 * it, and the pager reads it through getItem and getCount. setFragments needs onCreateView to have
 * run first, since mAdapter is null until then.
 */
package de.rentevex.apps.scp.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows its pages in a pager with a tab strip; subclasses hand in the pages with
 * setFragments and name each tab in getTabTitle.
 */
public abstract class ScpTabFragment extends ScpFragment {

    private TabsAdapter mAdapter;

    protected abstract String getTabTitle(int position);

    /**
     * Unlike the three-argument onCreateView, this one takes attachToRoot. The pager is added to
     * container only when that flag is true and container is not null.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot,
                             Bundle savedInstanceState) {
        ViewPager pager = new ViewPager(inflater.getContext());
        // FragmentPagerAdapter tags its page fragments with the container's id, so the pager needs
        // a fixed id to find its pages again.
        pager.setId(android.R.id.tabcontent);
        PagerTabStrip tabStrip = new PagerTabStrip(inflater.getContext());
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        pager.addView(tabStrip, params);
        // A retained fragment keeps its pages; the new pager shows them again.
        mAdapter = new TabsAdapter(mAdapter);
        pager.setAdapter(mAdapter);
        if (attachToRoot && container != null) {
            container.addView(pager);
        }
        return pager;
    }

    public FragmentPagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        // The list is cleared before adding, so it holds exactly the given fragments, in their
        // order.
        mAdapter.mFragments.clear();
        mAdapter.mFragments.addAll(fragments);
        mAdapter.notifyDataSetChanged();
    }

    private class TabsAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<Fragment>();

        TabsAdapter(TabsAdapter previous) {
            // The child fragment manager makes the pages children of this fragment rather than of
            // the activity.
            super(getChildFragmentManager());
            if (previous != null) {
                mFragments.addAll(previous.mFragments);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitle(position);
        }
    }
}
