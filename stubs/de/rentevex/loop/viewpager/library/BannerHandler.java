package de.rentevex.loop.viewpager.library;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

/**
 * Stand-in for the maker's BannerHandler (their library is not to be had): once started, turns the
 * pager to its next page every few seconds, and waits anew while the user drags a page.
 */
public class BannerHandler implements ViewPager.OnPageChangeListener {
    static final long INTERVAL_MS = 5000;

    private final EndlessViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            mViewPager.showNextPage();
            mHandler.postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerHandler(EndlessViewPager viewPager) {
        mViewPager = viewPager;
    }

    public void start() {
        mRunning = true;
        mHandler.removeCallbacks(mNextPage);
        mHandler.postDelayed(mNextPage, INTERVAL_MS);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mNextPage);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mRunning && state == ViewPager.SCROLL_STATE_DRAGGING) {
            start();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
