/*
 * A HeaderGridView whose scroll events all pass through a ParallaxGridViewViewHelper, which also
 * tracks headers added as parallaxed. Both constructors create the helper in init and install it
 * as the grid's real scroll listener; listeners set by callers are handed to the helper.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public class ParallaxGridView extends HeaderGridView {
    private ParallaxGridViewViewHelper helper;

    public ParallaxGridView(Context context, AttributeSet attributeSet, int defStyleInt) {
        super(context, attributeSet, defStyleInt);
        init(context, attributeSet);
    }

    public ParallaxGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    protected void init(Context context, AttributeSet attributeSet) {
        helper = new ParallaxGridViewViewHelper(context, attributeSet, this);
        super.setOnScrollListener(helper);
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
        // Going to the helper instead of super keeps the helper installed as the grid's listener.
        helper.setOnScrollListener(onScrollListener);
    }

    public void addParallaxedHeaderView(View v) {
        // The view is first added as an ordinary grid header, then registered with the helper.
        super.addHeaderView(v);
        helper.addParallaxedHeaderView(v);
    }

    public void addParallaxedHeaderView(View v, Object data, boolean isSelectable) {
        super.addHeaderView(v, data, isSelectable);
        helper.addParallaxedHeaderView(v, data, isSelectable);
    }
}
