package de.rentevex.loop.viewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Stand-in for the maker's EndlessViewPager (their library is not to be had): a ViewPager whose
 * next page after the last one is the first.
 */
public class EndlessViewPager extends ViewPager {

    public EndlessViewPager(Context context) {
        super(context);
    }

    public EndlessViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showNextPage() {
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            int next = (getCurrentItem() + 1) % getAdapter().getCount();
            setCurrentItem(next, next != 0);
        }
    }
}
