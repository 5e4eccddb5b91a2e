/*
 * A TextView that shows an image loaded from a URL as its left or right compound drawable. Each
 * constructor injects Picasso; setCompoundDrawableRemote then loads the URL scaled through
 * BitmapTransform, with this view as the Picasso Target: onPrepareLoad clears the drawables, and
 * onBitmapLoaded sets the icon on the side chosen by setAlign.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.rentevex.apps.scp.ScpApplication;
import de.rentevex.apps.scp.ui.BitmapTransform;

import javax.inject.Inject;

/**
 * A {@link TextView} that can set a compound drawable via a URL. Loading of the images is handled by
 * {@link Picasso Picasso}.
 */
public class PicassoTextView extends TextView implements Target {

    /**
     * Only the exact string "right" puts the icon on the right; any other value puts it on the
     * left.
     */
    private String mAlign = "left";
    @Inject Picasso mPicasso;

    public PicassoTextView(final Context context) {
        super(context);
        init();
    }

    public PicassoTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PicassoTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Runs in every constructor, so mPicasso is set before setCompoundDrawableRemote can be
        // called.
        ScpApplication.injector(getContext()).inject(this);
    }

    public void setAlign(String align) {
        this.mAlign = align;
    }

    @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        final Drawable icon = new BitmapDrawable(getResources(), bitmap);
        if (mAlign.equals("right")) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Nothing is shown on failure; the drawables stay as onPrepareLoad left them.
     */
    @Override public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void setCompoundDrawableRemote(final String url, final int width, final int height) {
        mPicasso.load(url).transform(new BitmapTransform(width, height))
                .into((Target) this);
    }
}
