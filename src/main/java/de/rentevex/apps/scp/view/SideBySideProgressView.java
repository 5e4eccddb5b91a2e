package de.rentevex.apps.scp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two bars that grow from the middle: the left value to the left, the right value to the right,
 * each against its own maximum.
 */
public class SideBySideProgressView extends View {
    private final Paint mLeftPaint = new Paint();
    private final Paint mRightPaint = new Paint();
    private int mLeftMax;
    private int mRightMax;
    private float mLeft;
    private float mRight;

    public SideBySideProgressView(Context context) {
        this(context, null);
    }

    public SideBySideProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftPaint.setColor(Color.parseColor("#0065a5"));
        mRightPaint.setColor(Color.parseColor("#9e9e9e"));
    }

    public void setMax(int leftMax, int rightMax) {
        mLeftMax = leftMax;
        mRightMax = rightMax;
        invalidate();
    }

    public void setProgress(float left, float right) {
        mLeft = left;
        mRight = right;
        invalidate();
    }

    /** The share of half the width that a value fills; 0 when its maximum is 0. */
    static float fraction(float value, int max) {
        // Clamped to 0..1: value 3 of max 4 gives 0.75, and value 5 of max 4 gives 1. A max of 0
        // or less gives 0, which also avoids dividing by zero.
        return max <= 0 ? 0 : Math.min(1f, Math.max(0f, value / max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getWidth() / 2f;
        // The left bar ends at the middle and grows leftward. With width 400 and fraction 0.5 it
        // spans 100 to 200.
        canvas.drawRect(middle - middle * fraction(mLeft, mLeftMax), 0, middle, getHeight(), mLeftPaint);
        canvas.drawRect(middle, 0, middle + middle * fraction(mRight, mRightMax), getHeight(), mRightPaint);
    }
}
