package de.rentevex.apps.scp.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * A {@link Transformation} to resize an image without changing the aspect ratio.
 */
public class AspectTransformation implements Transformation {

	private final int desiredWidth;

	/**
	 * Creates a new instance.
	 * 
	 * @param desiredWidth
	 *            the desired width of the target image.
	 * @param context
	 *            not used.
	 */
	public AspectTransformation(int desiredWidth, Context context) {
		this.desiredWidth = desiredWidth;
	}

	@Override
	public Bitmap transform(Bitmap source) {

		// Height follows the source aspect ratio and is truncated. Example: 800x600 at
		// desiredWidth 400 gives 400x300.
		Bitmap image = Bitmap.createScaledBitmap(source, desiredWidth,
				(int) (desiredWidth * ((double) source.getHeight() / source.getWidth())), true);
		// Picasso expects the source to be recycled when a new bitmap is returned.
		if (image != source) {
			source.recycle();
		}
		return image;
	}

	@Override
	public String key() {
		// The width is part of the key, so the cache keeps results for different widths apart.
		return String.format("AspectTransformation=%d", desiredWidth);
	}
}
