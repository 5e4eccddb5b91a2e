package de.rentevex.apps.scp.util;

import android.view.View;

import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Animators of colours.
 */
public final class ColorAnimator {

    /** Animates the view's background colour from one colour to the other. */
    public static ObjectAnimator ofBackgroundColor(View view, int from, int to) {
        // The property name resolves to setBackgroundColor on the view.
        ObjectAnimator animator = ObjectAnimator.ofInt(view, "backgroundColor", from, to);
        // Without ArgbEvaluator the ints would be interpolated as plain numbers and the channels
        // would mix. This blends each ARGB channel.
        animator.setEvaluator(new ArgbEvaluator());
        return animator;
    }

    private ColorAnimator() {
        // No instances.
    }
}
