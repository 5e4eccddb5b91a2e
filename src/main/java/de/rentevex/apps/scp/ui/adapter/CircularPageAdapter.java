/*
 * Base pager adapter that lets a ViewPager wrap around its elements and optionally advance on its
 * own. getCount doubles the element count, except that a single element stays one page, and
 * instantiateItem maps each page to element position % size through the subclass's getView. The
 * constructor installs a page-change listener that jumps the pager without animation when a scroll
 * settles on the first or last page. The same listener posts or removes a delayed runnable that
 * moves to the next page while auto-scroll is on. Owners call adapt to supply elements, and
 * onResume and onPause to start and stop the timer.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * A circular {@link PagerAdapter}
 * <p/>
 * It makes the {@link ViewPager} cycle between its items:
 * scrolling past either end wraps around to the other side.
 * <p/>
 */
public abstract class CircularPageAdapter<E> extends PagerAdapter {

    protected List<E> elements = Collections.emptyList();
    private boolean shouldFlipMatches = true;
    private final Boolean mAutoScroll;
    protected ViewPager mViewPager;
    private Handler viewPagerHandler;
    private Runnable viewPagerRunnable;
    /**
     * Set by the constructor and cleared on the first onResume, so only that first resume moves
     * the pager to the middle.
     */
    private boolean mFirstRun;
    /**
     * Cached views for pages size and size-1, the pages the wrap-around lands on; they are reused
     * rather than rebuilt and are kept attached by destroyItem.
     */
    private View mFirstView;
    private View mLastView;
    private int mFlipInterval;

    public CircularPageAdapter(ViewPager viewPager, boolean autoScroll, int flipInterval) {
        mViewPager = viewPager;
        mAutoScroll = autoScroll;
        mFlipInterval = flipInterval;
        mFirstRun = true;
        // Sets up the handler, runnable and page-change listener, so mViewPager must already be
        // assigned at this point.
        flip();
    }

    private void flip() {
        if (shouldFlipMatches) {
            viewPagerHandler = new Handler();
            viewPagerRunnable = new Runnable() {
                @Override
                public void run() {
                    // No flip happens while there are no elements.
                    if (!elements.isEmpty()) {
                        flipToNextPage();
                    }
                }
            };

            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    int initPosition = elements.size();
                    int pageCount = getCount();
                    // When a scroll settles on page 0 the pager jumps to page size, and when it
                    // settles on the last page it jumps to page size-1. E.g. with 3 elements and 6
                    // pages, page 0 jumps to 3 and page 5 jumps to 2, each showing the same
                    // element (0 and 2).
                    if (positionOffset == 0) {
                        if (position == 0) {
                            mViewPager.setCurrentItem(initPosition, false);
                        }
                        if (position + 1 == pageCount) {
                            mViewPager.setCurrentItem(initPosition - 1, false);
                        }
                    }

                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    switch (state) {
                        case ViewPager.SCROLL_STATE_DRAGGING:
                            // A user drag cancels the pending automatic flip.
                            if (mAutoScroll) viewPagerHandler.removeCallbacks(viewPagerRunnable);
                            break;
                        case ViewPager.SCROLL_STATE_SETTLING:
                            break;
                        case ViewPager.SCROLL_STATE_IDLE:
                            // Each time the pager comes to rest a new flip is scheduled after the
                            // interval, which keeps auto-scroll going after each flip or drag.
                            if (mAutoScroll)
                            viewPagerHandler.postDelayed(viewPagerRunnable, getFlipInterval());
                            break;
                    }
                }
            });
        }
    }

    public CircularPageAdapter(ViewPager viewPager, boolean autoScroll) {
        // Default flip interval of 8000 ms.
        this(viewPager, autoScroll, 8000);
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // E.g. 3 elements give 6 pages, one element gives 1 page, and no elements give 0.
        if (elements.size() ==1) return 1;
        return elements.size() * 2;
    }


    public void adapt(List<E> elements) {
        if (elements != null) {
            swap(elements);
        } else {
            swap(Collections.<E>emptyList());
        }
    }

    private void swap(List<E> result) {
        // A Closeable old list is closed before it is replaced, and close errors are ignored.
        if (elements instanceof Closeable) {
            try {
                ((Closeable) elements).close();
            } catch (IOException e) {
                // nop
            }
        }
        elements = result;
        notifyDataSetChanged();
    }


    private void flipToNextPage() {
        final int pageIndex = mViewPager.getCurrentItem();
        // Moves one page forward with animation; the listener handles the wrap once the scroll
        // settles.
        mViewPager.setCurrentItem(pageIndex + 1);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cached first and last views stay in the pager; every other page is removed.
        if (!isFirstItem(position) && !isLastItem(position)) {
            mViewPager.removeView((View) object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        if (isFirstItem(position) && mFirstView != null) {
            view = mFirstView;
        } else if (isLastItem(position) && mLastView != null) {
            view = mLastView;
        } else {
            // The page is reduced modulo the element count, e.g. page 4 with 3 elements shows
            // element 1.
            view = getView(position % elements.size());
            mViewPager.addView(view);
            // Views built for pages size and size-1 are remembered for reuse.
            if (position == elements.size()) {
                mFirstView = view;
            } else if (position == elements.size()-1) {
                mLastView = view;
            }
        }
        return view;
    }

    abstract public View getView(int position);

    private boolean isLastItem(int position) {
        return position == elements.size()-1;
    }

    private boolean isFirstItem(int position) {
        return position == elements.size();
    }

    public void onPause() {
        if (shouldFlipMatches && mAutoScroll && mViewPager != null) viewPagerHandler.removeCallbacks(viewPagerRunnable);
    }

    public void onResume() {
        if (mFirstRun) {
            // Starts in the middle, e.g. page 3 of 6 for three elements, so the user can scroll
            // both ways at once.
            mViewPager.setCurrentItem(getCount() / 2, false);
            mFirstRun = false;
        }
        mViewPager.refreshDrawableState();
        // Starts the flip timer; onPause removes it again.
        if (shouldFlipMatches && mAutoScroll) viewPagerHandler.postDelayed(viewPagerRunnable, getFlipInterval());
    }

    private int getFlipInterval() {
        return mFlipInterval;
    }
}
