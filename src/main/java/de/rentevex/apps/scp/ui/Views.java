package de.rentevex.apps.scp.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import de.rentevex.apps.scp.ScpAbstractApplication;

/**
 * View helpers.
 */
public final class Views {

    /** Injects a view's fields from the application's graph. */
    public static void inject(View view) {
        ScpAbstractApplication.injector(view.getContext()).inject(view);
    }

    /**
     * View.setBackground exists from API level 16 on.
     */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Drops the drawables of the view and of everything below it. */
    public static void nullViewDrawableRecursive(View view) {
        if (view == null) {
            return;
        }
        // Depth first: every child is cleared before its parent. A null view anywhere in the tree
        // is skipped.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                nullViewDrawableRecursive(group.getChildAt(i));
            }
        }
        // Every view loses its background. An ImageView also loses its image.
        view.setBackground(null);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }

    private Views() {
        // No instances.
    }
}
