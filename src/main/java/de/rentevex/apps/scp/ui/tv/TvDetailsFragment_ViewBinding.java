/*
 * Assigns TvDetailsFragment's view fields from an inflated view and clears them again. The
 * constructor looks up each id in source. The header text and the WebView are required; the
 * player, placeholder, image and details container are optional and are left null when the layout
 * lacks them. unbind sets every field to null.
 */
package de.rentevex.apps.scp.ui.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.controls.VideoPlayer;
import de.rentevex.apps.scp.controls.VideoPlayerPlaceholder;

public class TvDetailsFragment_ViewBinding implements Unbinder {
  private TvDetailsFragment target;

  @UiThread
  public TvDetailsFragment_ViewBinding(TvDetailsFragment target, View source) {
    this.target = target;

    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'mTextHeader'", TextView.class);
    target.mWbText = Utils.findRequiredViewAsType(source, R.id.wv_news_detail_text, "field 'mWbText'", WebView.class);
    // An optional lookup gives null for an id that is not in the layout, which is why the fragment
    // checks videoPlayer before using it.
    target.videoPlayer = Utils.findOptionalViewAsType(source, R.id.videoplayer_container, "field 'videoPlayer'", VideoPlayer.class);
    target.videoPlayerPlaceholder = Utils.findOptionalViewAsType(source, R.id.video_container, "field 'videoPlayerPlaceholder'", VideoPlayerPlaceholder.class);
    target.mImageView = Utils.findOptionalViewAsType(source, R.id.webimage, "field 'mImageView'", ImageView.class);
    target.videoDetailsContainer = Utils.findOptionalViewAsType(source, R.id.video_details_container, "field 'videoDetailsContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvDetailsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHeader = null;
    target.mWbText = null;
    target.videoPlayer = null;
    target.videoPlayerPlaceholder = null;
    target.mImageView = null;
    target.videoDetailsContainer = null;
  }
}
