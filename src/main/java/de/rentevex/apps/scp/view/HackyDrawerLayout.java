/*
 * Lets multi-touch gestures reach the drawer's interception even after a child has disallowed it.
 * A flag records the last disallow request. For events with more than one pointer while it is set,
 * interception is re-allowed for that one dispatch and then disallowed again.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyDrawerLayout extends DrawerLayout {

  /**
   * Mirrors the most recent disallow request, because the parent offers no getter for it.
   */
  private boolean mIsDisallowIntercept = false;

  public HackyDrawerLayout(final Context context) {
    super(context);
  }

  public HackyDrawerLayout(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public HackyDrawerLayout(final Context context, final AttributeSet attributeSet,
                           final int defStyle) {
    super(context, attributeSet, defStyle);
  }

  @Override
  public void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    mIsDisallowIntercept = disallowIntercept;
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
  }

  @Override
  public boolean dispatchTouchEvent(final MotionEvent event) {
    // A new gesture starts with intercept allowed again, as the framework resets it without
    // calling requestDisallowInterceptTouchEvent.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      mIsDisallowIntercept = false;
    }
    if (event.getPointerCount() > 1 && mIsDisallowIntercept) {
      // These calls pass through the override above, so the flag goes false and then back to true,
      // which leaves the child's request in force for later events.
      requestDisallowInterceptTouchEvent(false);
      final boolean handled = super.dispatchTouchEvent(event);
      requestDisallowInterceptTouchEvent(true);
      return handled;
    } else {
      return super.dispatchTouchEvent(event);
    }
  }

}
