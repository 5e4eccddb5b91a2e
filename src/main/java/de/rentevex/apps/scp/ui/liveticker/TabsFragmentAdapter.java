/*
 * Backs a ViewPager with one fragment per registered tab and listens to that pager's scroll
 * states. addTab and clear change the tab list and notify the pager. getItem builds each fragment
 * from the tab's class name and arguments, and getPageTitle shows the tab's "title" argument. A
 * flag set by scroll-state changes decides whether onPageSelected reports a new position to the
 * handler, so positions are reported only for changes that follow a drag.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabsFragmentAdapter extends FragmentPagerAdapter
        implements ViewPager.OnPageChangeListener {

    private final Context                mContext;
    private final List<TabInfo>          mTabs = new ArrayList<>();
    private       OnPagerPositionHandler listener;
    /**
     * Set when a drag turns into settling and reset when settling ends in idle.
     */
    private       boolean userScrollChange = false;
    /**
     * Starts at 0, which is SCROLL_STATE_IDLE.
     */
    private       int     previousState = 0;

    public TabsFragmentAdapter(Context context, FragmentManager manager, ViewPager pager) {
        super(manager);
        this.mContext = context;
        // Replaces any listener that was set earlier on the pager through this method.
        pager.setOnPageChangeListener(this);
    }

    public void setListener(OnPagerPositionHandler listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the default locale, so "Live" shows as "LIVE"; with no tabs it returns null.
        return this.mTabs.size() > 0 ? this.mTabs.get(position).tabTitle.toUpperCase() : null;
    }

    public void addTab(Class<?> clss, Bundle args) {
        TabsFragmentAdapter.TabInfo info = new TabsFragmentAdapter.TabInfo(clss, args);
        this.mTabs.add(info);
        this.notifyDataSetChanged();
    }

    public void clear() {
        if (this.mTabs.size() > 0) {
            this.mTabs.clear();
            // Notifies only when tabs were removed, so clearing an empty adapter leaves the pager
            // alone.
            this.notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return this.mTabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabsFragmentAdapter.TabInfo info = this.mTabs.get(position);
        // The pager calls this only when no fragment is stored under getItemId for this position.
        return Fragment.instantiate(this.mContext, info.clss.getName(), info.args);
    }

    @Override
    public void onPageSelected(int position) {
        if (this.listener != null && this.userScrollChange) {
            this.listener.onPagerPosition(position);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {
        // a drag followed by settling marks a page change made by the user
        if (this.previousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
            this.userScrollChange = true;
        } else if (this.previousState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
            this.userScrollChange = false;
        }

        this.previousState = state;
    }

    @Override
    public long getItemId(int position) {
        // The pager keeps each fragment under this id, so a tab is found again by its class and a
        // new tab at a cleared position gets its own fragment.
        return this.mTabs.get(position).clss.getName().hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages after
        // notifyDataSetChanged.
        return FragmentPagerAdapter.POSITION_NONE;
    }

    private static final class TabInfo {

        private final Class<?> clss;
        private final Bundle   args;
        private final String   tabTitle;

        TabInfo(Class<?> clss, Bundle args) {
            this.clss = clss;
            this.args = args;
            this.tabTitle = this.args.getString("title");
        }
    }

    public interface OnPagerPositionHandler {

        void onPagerPosition(int position);
    }
}
