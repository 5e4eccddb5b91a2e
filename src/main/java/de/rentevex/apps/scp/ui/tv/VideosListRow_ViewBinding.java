/*
 * Looks up the row's three views by id and assigns them. All three are required, so a layout
 * missing any of them makes the lookup fail. unbind sets the fields to null and throws on a second
 * call.
 */
package de.rentevex.apps.scp.ui.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;

public class VideosListRow_ViewBinding implements Unbinder {
  private VideosListRow target;

  @UiThread
  public VideosListRow_ViewBinding(VideosListRow target) {
    // A row binds against itself, so the search runs over the row's own subtree.
    this(target, target);
  }

  @UiThread
  public VideosListRow_ViewBinding(VideosListRow target, View source) {
    this.target = target;

    target.headline = Utils.findRequiredViewAsType(source, R.id.it_news_title, "field 'headline'", TextView.class);
    target.teaser = Utils.findRequiredViewAsType(source, R.id.it_news_headline, "field 'teaser'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.webimage, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosListRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headline = null;
    target.teaser = null;
    target.image = null;
  }
}
