/*
 * Wires a VideoPlayer's view fields to child views looked up by resource id in a source view, and
 * clears them again on unbind, following Butter Knife's Unbinder contract. The constructor must
 * run on the UI thread before the player touches these fields. Each lookup throws if the id is
 * missing, and the typed lookups also throw if the view found has another type.
 */
package de.rentevex.apps.scp.controls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class VideoPlayer_ViewBinding implements Unbinder {
  private VideoPlayer target;

  @UiThread
  public VideoPlayer_ViewBinding(VideoPlayer target) {
    // Passes the player as both target and source, so the ids are searched inside the player's own
    // view hierarchy.
    this(target, target);
  }

  @UiThread
  public VideoPlayer_ViewBinding(VideoPlayer target, View source) {
    this.target = target;

    target.bufferingBg = Utils.findRequiredView(source, R.id.video_buffering_bg, "field 'bufferingBg'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.video_loading, "field 'loader'", ProgressBar.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'player'", VideoView.class);
    target.mc = Utils.findRequiredViewAsType(source, R.id.controller, "field 'mc'", VideoControllerView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.play_pause_button, "field 'button'", ImageView.class);
    target.videoImageView = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayer target = this.target;
    // A second unbind fails here instead of passing silently, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bufferingBg = null;
    target.loader = null;
    target.player = null;
    target.mc = null;
    target.button = null;
    target.videoImageView = null;
  }
}
