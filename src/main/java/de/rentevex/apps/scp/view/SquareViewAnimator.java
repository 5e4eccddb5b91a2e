package de.rentevex.apps.scp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/**
 * ViewAnimator whose shown child can be chosen by the child's id.
 */
public class SquareViewAnimator extends ViewAnimator {

    public SquareViewAnimator(Context context) {
        super(context);
    }

    public SquareViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the direct child with this id; an id that no child has changes nothing. */
    public void setDisplayedChildById(int id) {
        // Only direct children are searched, and with duplicate ids the first match wins.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == id) {
                // setDisplayedChild is called only when the child actually changes.
                if (getDisplayedChild() != i) {
                    setDisplayedChild(i);
                }
                return;
            }
        }
    }
}
