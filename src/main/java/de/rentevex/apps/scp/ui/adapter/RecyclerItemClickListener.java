/*
 * Detects single taps on RecyclerView rows and reports them to a listener with the item index,
 * optionally skipping a header row at adapter position 0 and shifting later positions down by one.
 * It only observes touches: interception always returns false, so the list keeps scrolling and
 * handling its own events.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private boolean hasHeader;
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private OnItemClickListener mListener;

    GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener, boolean hasHeader) {
        mListener = listener;
        this.hasHeader = hasHeader;
        // The detector reports true only for a completed single tap, so drags and flings fire no
        // click.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        if (childView != null) {
            int adapterPosition = rv.getChildAdapterPosition(childView);
            // the header row is not clickable
            if (hasHeader && adapterPosition <= 0) {
                return false;
            }
            if (mListener != null && mGestureDetector.onTouchEvent(e)) {
                // With a header, a tap on adapter position 3 is reported as item 2.
                mListener.onItemClick(childView, hasHeader ? adapterPosition-1 : adapterPosition);
            }
        }
        return false;
    }

    @Override public void onTouchEvent(RecyclerView rv, MotionEvent e) { }

    @Override
    public void onRequestDisallowInterceptTouchEvent (boolean disallowIntercept) {}

}
