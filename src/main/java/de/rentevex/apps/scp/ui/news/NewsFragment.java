/*
 * Shows the news overview: a grid of news items under a header image, and a paging banner of
 * matches shown only when the response contains any. onCreateView and onViewCreated build the view
 * tree, adapters and header. subscribeToObservable stores a cached, fragment-bound observable from
 * the news provider in the inherited mObservable. bindView takes a NewsResponse, refreshes the
 * list adapter and sets up the banner from the matches. onPause stops any running BannerHandler.
 */
package de.rentevex.apps.scp.ui.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.koushikdutta.boilerplate.recyclerview.AdapterWrapper;
import com.koushikdutta.boilerplate.recyclerview.GridRecyclerView;
import com.koushikdutta.boilerplate.recyclerview.HeaderViewAdapter;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import de.rentevex.android.library.util.ActionBarUtils;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.data.api.entities.NewsResponse;
import de.rentevex.apps.scp.data.api.provider.NewsItemProvider;
import de.rentevex.apps.scp.ui.CroutonPlugin;
import de.rentevex.apps.scp.ui.FragmentContract;
import de.rentevex.apps.scp.ui.adapter.MatchBannerPagerAdapter;
import de.rentevex.apps.scp.ui.adapter.News2Adapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;
import de.rentevex.apps.scp.util.Utils;
import de.rentevex.apps.scp.view.PlaceholderTag2ProgressBar;
import de.rentevex.loop.viewpager.library.BannerHandler;
import de.rentevex.loop.viewpager.library.EndlessViewPager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.android.observables.AndroidObservable;

/**
 * Uebersicht der News.
 * 
 */
public class NewsFragment extends
    ScpReactiveFragment<NewsResponse> implements FragmentContract {

  @Inject CroutonPlugin mCroutonPlugin;
  /** preferences */
  @Inject @Named("Preferences") SharedPreferences mSharedPref;
  /** The grid / list view */
  @BindView(R.id.recyclerView) GridRecyclerView gridView;
  @BindView(android.R.id.empty) View mEmptyView;
  @BindView(R.id.view_pager) EndlessViewPager mViewPager;
  @BindView(R.id.indicator) CirclePageIndicator mIndicator;
  @BindView(R.id.pager_container) View mPagerContainer;

  /** Interface to the ScpAPI */
  @Inject NewsItemProvider mNewsItemProvider;
  /** picasso image loader */
  @Inject Picasso mPicasso;
  /** The adapter for views */
  private News2Adapter mAdapter;
  /**
   * Receives the matches of each response in bindView.
   */
  private MatchBannerPagerAdapter mMatchesCircularPagerAdapter;
  /**
   * Set only when a response holds more than one match; otherwise stays null.
   */
  private BannerHandler mBannerHandler;
  private Unbinder unbinder;

  @BindView(R.id.placeholder) PlaceholderTag2ProgressBar placeholder;

  public NewsFragment() {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the ButterKnife bindings made in onCreateView.
    unbinder.unbind();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.placeholder, container, false);
    // Inflating with the placeholder view as root attaches the news layout inside it, so one bind
    // finds both the placeholder and the grid.
    inflater.inflate(R.layout.fragment_news, (ViewGroup) v);
    unbinder = ButterKnife.bind(this, v);
    getScpActivity().enableBannerHide(mPagerContainer);
    if (Utils.isHoneycombOrHigher()) {
      // Action bar auto-hide is tied to the grid only from Honeycomb on.
      getScpActivity().enableActionBarAutoHide(gridView);
    }
    return v;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The column count is a resource value, so it can differ by screen configuration.
    int numColumns = getResources().getInteger(R.integer.videosNewsNumColumns);
    gridView.setNumColumns(numColumns);
    // apply wrapper / header
    AdapterWrapper wrapper = new AdapterWrapper();
    HeaderViewAdapter headerViewAdapter = new HeaderViewAdapter();
    ImageView imageView = new ImageView(getActivity());
    int actionBarHeight = ActionBarUtils.getActionbarHeight(getActivity(), getSupportActionBar());
    // Padding the top by the action bar height keeps the header image from starting under the bar.
    imageView.setPadding(0, actionBarHeight, 0, 0);

    WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    // Memory and network caching are off, so the banner is fetched fresh each time the view is
    // built; a height of 0 in resize keeps the aspect ratio at display width.
    mPicasso.load("http://media.example/www/bilder/banner/banner.jpg").networkPolicy(NetworkPolicy.NO_CACHE)
            .memoryPolicy(MemoryPolicy.NO_CACHE).resize(display.getWidth(), 0).into(imageView);
    headerViewAdapter.addHeaderView(0, imageView);
    wrapper.wrapAdapter(headerViewAdapter);
    // Adapter setzen
    mAdapter = new News2Adapter(getActivity());
    wrapper.wrapAdapter(mAdapter);
    gridView.setAdapter(wrapper);
    // The empty view stands in when the wrapped adapter has no items.
    gridView.setEmptyView(mEmptyView);

    mMatchesCircularPagerAdapter = new MatchBannerPagerAdapter(getActivity());
  }

  @Override protected void initialArguments() {
  }

  @Override
  protected void subscribeToObservable() {
    // cache lets later subscriptions to mObservable replay one provider result instead of
    // requesting again.
    mObservable = AndroidObservable.bindFragment(this, mNewsItemProvider.newObservable().cache());
  }

  /**
   * Takes the response from the provider and hand it to the adapter
   *
   * @param newsResponse The response from the provider.
   */
  @Override protected void bindView(NewsResponse newsResponse) {
    final List<News> items = newsResponse.results;
    // just update our list
    mAdapter.updateList(items);
    // With two or more matches, the pager, indicator and a started BannerHandler appear; one match
    // shows the pager without the indicator; none hides the whole container.
    if (newsResponse.spiele.size() > 0) {
      mMatchesCircularPagerAdapter.adapt(newsResponse.spiele);
      mViewPager.setAdapter(mMatchesCircularPagerAdapter);
      mPagerContainer.setVisibility(View.VISIBLE);
      if (newsResponse.spiele.size() > 1) {
        mIndicator.setViewPager(mViewPager);
        // The handler follows the pager and also serves as the indicator's page listener.
        mBannerHandler = new BannerHandler(mViewPager);
        mIndicator.setOnPageChangeListener(mBannerHandler);
        mBannerHandler.start();
      } else {
        mIndicator.setVisibility(View.GONE);
      }
    } else {
      mPagerContainer.setVisibility(View.GONE);
    }
  }

  @Override public void onPause() {
    super.onPause();
    // The null check covers responses with fewer than two matches, where no handler was created.
    if (mBannerHandler != null) {
      mBannerHandler.stop();
    }
  }

  @Override public String getTitle() {
    // The title comes from string resources, unlike the detail screen, whose title arrives as an
    // argument.
    return getString(R.string.title_news);
  }
}
