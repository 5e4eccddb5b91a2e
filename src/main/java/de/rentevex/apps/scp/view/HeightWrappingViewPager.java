package de.rentevex.apps.scp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class HeightWrappingViewPager extends ViewPager {
  public HeightWrappingViewPager(Context context) {
    super(context);
  }

  public HeightWrappingViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // With EXACTLY or UNSPECIFIED the first measurement stands as is.
    int mode = MeasureSpec.getMode(heightMeasureSpec);
    // Only wrap the first child's height when the parent limits the height (AT_MOST).
    if (mode == MeasureSpec.AT_MOST) {
      // super has to be called in the beginning so the child views have been initialized.
      int width = getMeasuredWidth(); // MUST CALL THIS
      int height = getMeasuredHeight(); // MUST CALL THIS

      // Children are measured against the width the pager already settled on.
      int mWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
      if (getChildCount() > 0) {
        View child = getChildAt(0); // for now we only care the first child
        child.measure(mWidthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        // With no children the pager keeps its measured height as the limit.
        height = child.getMeasuredHeight();
      }
      // Remeasures with the wrapped height fixed so the pager lays out at exactly that height.
      super.onMeasure(mWidthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
  }
}
