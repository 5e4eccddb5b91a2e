/*
 * Binds NewsFragment's grid, endless pager, page indicator, pager container, placeholder and empty
 * view from the inflated layout, after ScpReactiveFragment_ViewBinding has bound the fields it
 * owns. unbind reverses this: it clears these fields, then hands off to the parent binding, and a
 * second call fails.
 */
package de.rentevex.apps.scp.ui.news;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.koushikdutta.boilerplate.recyclerview.GridRecyclerView;
import com.viewpagerindicator.CirclePageIndicator;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment_ViewBinding;
import de.rentevex.apps.scp.view.PlaceholderTag2ProgressBar;
import de.rentevex.loop.viewpager.library.EndlessViewPager;

public class NewsFragment_ViewBinding extends ScpReactiveFragment_ViewBinding {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    // The parent binding runs first, so inherited fields are set before this class does its own
    // lookups.
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing from source or the view has the wrong type; the
    // quoted field name only labels that error.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'gridView'", com.koushikdutta.boilerplate.recyclerview.GridRecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", EndlessViewPager.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", de.rentevex.apps.scp.view.PlaceholderTag2ProgressBar.class);
    target.mPagerContainer = Utils.findRequiredView(source, R.id.pager_container, "field 'mPagerContainer'");
    target.mEmptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.mViewPager = null;
    target.placeholder = null;
    target.mPagerContainer = null;
    target.mEmptyView = null;
    target.mIndicator = null;

    super.unbind();
  }
}
