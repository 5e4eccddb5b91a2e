/*
 * An ImageView that loads a remote image with Picasso, resized to the view's own pixel size.
 * Because that size is unknown until layout, each request is wrapped in a handler object that
 * holds the URL source (a news item, a video or a plain image string) and started/finished flags.
 * Setting a new handler cancels a request that is still running and starts the load at once if the
 * view already has a size. Otherwise onLayout starts it later. Picasso and the image helper are
 * injected in the constructor, before any load can run.
 */
package de.rentevex.apps.scp.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import de.rentevex.apps.scp.ScpApplication;
import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.util.ImageHelper;

import javax.inject.Inject;

import org.fakereplace.com.google.common.base.Objects;

import timber.log.Timber;

public class ScpImageView extends ImageView implements Target {

	/**
	 * Used by both fade paths, and cast to int for the TransitionDrawable on older platforms.
	 */
	private static final long ANIMATION_DURATION_MS = 175;

	/**
	 * Shown by onPrepareLoad in place of the placeholder Picasso passes in.
	 */
	private Drawable placeHolder;
	private int defaultImageResId;

	/**
	 * The current request, or null when there is nothing to load. Its started flag stops onLayout
	 * from issuing the same request twice.
	 */
	private PicassoHandler mPicassoHandler;

	private boolean mAutoFade = true;

	@Inject Picasso mPicasso;

	@Inject ImageHelper mImageHelper;


	public ScpImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		// Injection runs here so that mPicasso is set before any load, layout or detach callback
		// can use it.
		ScpApplication.injector(context).inject(this);
	}

	/**
	 * Fades in the specified drawable if auto fade is set to true.
	 *
	 * @param bitmap
	 *            The Bitmap to set
	 * @param loadedFrom
	 *            Where Picasso loaded the Bitmap from
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setImageBitmapFromNetwork(final Bitmap bitmap,
			final Picasso.LoadedFrom loadedFrom) {
		// Bitmaps from Picasso's memory cache appear at once. For example, with auto fade on, a
		// bitmap loaded from DISK or NETWORK fades in over 175 ms.
		final boolean fade = mAutoFade
				&& loadedFrom != Picasso.LoadedFrom.MEMORY;
		if (fade) {
			// From API 11 the view's alpha is animated. Earlier versions cross-fade from a
			// transparent layer to the bitmap instead.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Alpha is zeroed before the bitmap is set, so the new image never shows fully
				// opaque before the animation starts.
				setAlpha(0f);
				setImageBitmap(bitmap);
				animate().alpha(1f).setDuration(ANIMATION_DURATION_MS);

			} else {
				final Drawable[] layers = new Drawable[2];
				layers[0] = new ColorDrawable(
						Color.TRANSPARENT);
				layers[1] = new BitmapDrawable(getResources(), bitmap);

				final TransitionDrawable transitionDrawable = new TransitionDrawable(
						layers);
				setImageDrawable(transitionDrawable);
				transitionDrawable.startTransition((int) ANIMATION_DURATION_MS);
			}
		} else {
			setImageBitmap(bitmap);
		}
	}

	/**
	 * Whether or not this view should fade in the image when loaded into the
	 * view. Default value is true;
	 *
	 * @param autoFade
	 *            True to fade in the image when loaded, false otherwise
	 */
	public void setAutoFade(final boolean autoFade) {
		mAutoFade = autoFade;
	}

	/** Retrieves URL and loads it immediately. Assumes size > 0 */
	private void loadUrlImmediate() {
		// A null URL does nothing and leaves the handler unstarted, so a later changed layout will
		// try again.
		final String url = mPicassoHandler.getUrl();

		if (url != null) {
			// Marked before the request so that onLayout sees the handler as started and does not
			// load it a second time.
			mPicassoHandler.markAsStarted();

			RequestCreator requestCreator = mPicasso.load(url);

			// Both branches resize to the current width and height, which is why every caller
			// first checks that both are nonzero.
			if (mPicassoHandler.centerCrop()) {
				 requestCreator = requestCreator.resize(getWidth(), getHeight()).centerCrop();
			}else{
				requestCreator = requestCreator.resize(getWidth(), getHeight()).centerInside();
			}

			// The cast picks the ImageView overload. Without it the call would be ambiguous,
			// because this view is also a Target.
			requestCreator.into((ImageView) this);

			Timber.d("Loading " + url);
		}
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top,
			final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// This covers handlers set before the view was measured. It fires only when the bounds
		// changed, both sides are nonzero and the handler has not started.
		if (changed && canLoadImage() && mPicassoHandler != null
				&& !mPicassoHandler.isStarted()) {
			loadUrlImmediate();
		}
	}

	@Override
	public void onPrepareLoad(final Drawable placeholder) {
		setImageDrawable(placeHolder);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pending work is cancelled on detach so Picasso does not deliver into a view that has
		// left the window.
		mPicasso.cancelRequest((ImageView) this);
		super.onDetachedFromWindow();
	}

	/**
	 * news must not be null. A null or empty image clears the view and any running request instead
	 * of loading.
	 */
	public void loadNews(final News news) {
		if (!TextUtils.isEmpty(news.image)) {
			setPicassoHandler(new NewsHandler(null, news));
		} else {
			reset();
		}
	}

	public void loadAdvent(final String image) {
		if (!TextUtils.isEmpty(image)) {
			setPicassoHandler(new AdventHandler(null, image));
		} else {
			reset();
		}
	}

	/**
	 * This loadNews overload takes a Video and reads its imageUri. An empty or null value resets
	 * the view as above.
	 */
	public void loadNews(final Video video) {
		if (!TextUtils.isEmpty(video.imageUri)) {
			setPicassoHandler(new VideoHandler(null, video));
		} else {
			reset();
		}
	}

	/**
	 * The handler is dropped first, which cancels an unfinished request, and then the image is
	 * cleared.
	 */
	private void reset() {
		setPicassoHandler(null);
		setImageDrawable(null);
	}

	private void setPicassoHandler(final PicassoHandler picassoHandler) {
		// A cancel is sent only for a request that was started and has not been marked finished.
		if (mPicassoHandler != null && mPicassoHandler.isStarted()
				&& !mPicassoHandler.isFinished()) {
			mPicasso.cancelRequest((ImageView) this);
		}

		this.mPicassoHandler = picassoHandler;

		// When the view has no size yet, the handler is only stored, and onLayout will start the
		// load.
		if (mPicassoHandler != null && canLoadImage()) {
			loadUrlImmediate();
		}
	}

	private boolean canLoadImage() {
		// Both dimensions must be nonzero. A view of width 100 and height 0 cannot load yet.
		return getWidth() != 0 && getHeight() != 0;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		setImageBitmapFromNetwork(bitmap, from);
		if (mPicassoHandler != null) {
			if (mPicassoHandler.mCallback != null) {
				mPicassoHandler.mCallback.onSuccess(this, bitmap);
			}
			// Marking the handler finished means a later handler change skips the cancel call.
			mPicassoHandler.markAsFinished();
		}
	}

	@Override
	public void onBitmapFailed(Drawable placeHolder) {
		if (mPicassoHandler != null) {
			if (mPicassoHandler.mCallback != null) {
				mPicassoHandler.mCallback.onError(this);
			}
			mPicassoHandler.markAsFinished();
		}
	}

	private class NewsHandler extends PicassoHandler<News> {

		final News news;

		protected NewsHandler(final Listener callback, final News news) {
			super(news, callback);
			this.news = news;
		}

		@Override
		String getUrl() {
			return news.image;
		}
	}

	private class VideoHandler extends PicassoHandler<Video> {

		final Video video;

		protected VideoHandler(final Listener callback, final Video video) {
			super(video, callback);
			this.video = video;
		}

		@Override
		String getUrl() {
			return video.imageUri;
		}
	}

	private class AdventHandler extends PicassoHandler<String> {

		final String image;

		protected AdventHandler(final Listener callback, final String image) {
			super(image, callback);
			this.image = image;
		}

		@Override
		String getUrl() {
			return image;
		}
	}

	/**
	 * Base type for a load request. It wraps the content object, an optional Listener and two
	 * flags that only ever turn from false to true. Equality depends on the subclass and the
	 * wrapped object.
	 */
	private static abstract class PicassoHandler<T> {

		private boolean mIsStarted;

		private boolean mIsFinished;

		private final T mObject;

		private Listener mCallback;

		protected PicassoHandler(final T object, final Listener callback) {
			if (callback != null) {
				this.mCallback = callback;
			}
			mObject = object;
		}

		void markAsFinished() {
			mIsFinished = true;
		}

		void markAsStarted() {
			mIsStarted = true;
		}

		boolean isStarted() {
			return mIsStarted;
		}

		boolean isFinished() {
			return mIsFinished;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o)
				return true;
			// Comparing classes means a NewsHandler never equals a VideoHandler, even when their
			// wrapped objects are equal.
			if (o == null || getClass() != o.getClass())
				return false;

			final PicassoHandler<?> that = (PicassoHandler) o;

			return Objects.equal(mObject, that.mObject);
		}

		@Override
		public int hashCode() {
			// Matches equals by hashing only the wrapped object, with 0 for null.
			return mObject != null ? mObject.hashCode() : 0;
		}

		abstract String getUrl();

		/**
		 * Chooses the crop mode in loadUrlImmediate. Returning false would select centerInside.
		 */
		public boolean centerCrop() {
			return true;
		}
	}

	/**
	 * Receives the outcome of a load through the Target callbacks.
	 */
	public interface Listener {
		void onSuccess(ScpImageView imageView, Bitmap bitmap);

		void onError(ScpImageView scpImageView);
	}
}
