/*
 * Connects the five views of the news detail layout to fields of a NewsDetailsFragment.
 * ButterKnife.bind in the fragment's onCreateView creates it, and onDestroyView calls unbind. Each
 * lookup throws when its id is missing or has another view type. unbind throws on a second call,
 * because it drops the target before nulling the fields.
 */
package de.rentevex.apps.scp.ui.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.view.SquareViewAnimator;

public class NewsDetailsFragment_ViewBinding implements Unbinder {
  private NewsDetailsFragment target;

  @UiThread
  public NewsDetailsFragment_ViewBinding(NewsDetailsFragment target, View source) {
    this.target = target;

    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'mTextHeader'", TextView.class);
    target.mWbText = Utils.findRequiredViewAsType(source, R.id.wv_news_detail_text, "field 'mWbText'", WebView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.webimage, "field 'mImageView'", ImageView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mSpinner'", ProgressBar.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.news_animator, "field 'animator'", SquareViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mTextHeader = null;
    target.mWbText = null;
    target.mImageView = null;
    target.mSpinner = null;
    target.animator = null;
  }
}
