/*
 * Picasso transformation that scales an image to fit inside maxImageWidth by maxImageHeight while
 * keeping its aspect ratio. It enlarges smaller images too, and recycles the source whenever a new
 * bitmap was created.
 */
package de.rentevex.apps.scp.ui;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapTransform implements Transformation {
    int maxImageWidth;
    int maxImageHeight;

    public BitmapTransform(int maxImageWidth, int maxImageHeight) {
        this.maxImageWidth = maxImageWidth;
        this.maxImageHeight = maxImageHeight;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        float widthRatio = (float) maxImageWidth / width;
        float heightRatio = (float) maxImageHeight / height;
        int targetWidth, targetHeight;

        // Example with a 200x100 box: a 400x100 image gives widthRatio 0.5 and 50 < 100, so it
        // becomes 200x50; a 400x400 image gives 200, which is not below 100, so heightRatio 0.25
        // yields 100x100.
        if (widthRatio * height < maxImageHeight) {
            // Width is the limiting side
            targetHeight = (int) (widthRatio * height);
            targetWidth = maxImageWidth;
        } else {
            // Height is the limiting side
            targetWidth = (int) (heightRatio * width);
            targetHeight = maxImageHeight;
        }
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth,
                targetHeight, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return String.format("BitmapTransform=%dx%d", maxImageWidth, maxImageHeight);
    }
}
