/*
 * Scroll listener for a grid that makes registered header views move at half the scroll speed. It
 * then forwards every scroll event to a listener set with setOnScrollListener, if there is one.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll listener of a grid that moves its parallaxed header views at half the scroll speed, and
 * passes every scroll event on to the grid's own listener.
 */
public class ParallaxGridViewViewHelper implements AbsListView.OnScrollListener {
    private final GridView mGridView;
    private final List<View> mParallaxedViews = new ArrayList<View>();
    private AbsListView.OnScrollListener mListener;

    public ParallaxGridViewViewHelper(Context context, AttributeSet attrs, GridView gridView) {
        mGridView = gridView;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        mListener = listener;
    }

    public void addParallaxedHeaderView(View v) {
        mParallaxedViews.add(v);
    }

    public void addParallaxedHeaderView(View v, Object data, boolean isSelectable) {
        mParallaxedViews.add(v);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Without a forwarded listener, the events stop here.
        if (mListener != null) {
            mListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only headers currently attached to this grid are moved. When a header scrolls to a top
        // of -100 pixels it is translated down by 50, so on screen it travels only 50.
        for (View header : mParallaxedViews) {
            if (header.getParent() == mGridView) {
                header.setTranslationY(-header.getTop() / 2f);
            }
        }
        if (mListener != null) {
            mListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
