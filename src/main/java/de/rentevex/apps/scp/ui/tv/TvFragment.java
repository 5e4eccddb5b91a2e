/*
 * Shows videos in a grid and opens the details screen for a tapped item. subscribeToObservable
 * builds a cached observable from the injected TvItemProvider. setAdapter, called with the loaded
 * list, attaches and fills the adapter that onViewCreated creates.
 */
package de.rentevex.apps.scp.ui.tv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.data.api.provider.TvItemProvider;
import de.rentevex.apps.scp.ui.adapter.VideosAdapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;
import de.rentevex.apps.scp.util.Utils;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

/**
 * Shows tv list.
 */
public class TvFragment extends ScpReactiveListFragment<Video>
    implements AdapterView.OnItemClickListener {
  @Inject
  TvItemProvider mTvProvider;

  @BindView(R.id.content)
  GridView gridView;

  private VideosAdapter mAdapter;

  public TvFragment() {
    // The instance survives configuration changes, so its fields, including the cached observable,
    // are kept.
    setRetainInstance(true);
  }

  @Override
  protected void initialArguments() {

  }

  @Override
  public void setAdapter(List<Video> videos) {
    // mAdapter exists only after onViewCreated, so this must not run earlier.
    gridView.setAdapter(mAdapter);

    mAdapter.adapt(videos);
  }

  @Override
  protected void subscribeToObservable() {
    // cache() lets later subscribers reuse one load, and bindFragment ties delivery of results to
    // this fragment.
    mObservable = mTvProvider.newObservable().cache();
    mObservable = AndroidObservable.bindFragment(this, mObservable);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // The grid layout is inflated into the base view, which must be a ViewGroup.
    inflater.inflate(R.layout.gridview, (ViewGroup) view);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mAdapter = new VideosAdapter(getScpApplication(), getSupportActionBar());
    gridView.setOnItemClickListener(this);

    if (Utils.isHoneycombOrHigher()) {
      // Only on Honeycomb and later.
      getScpActivity().enableActionBarAutoHide(gridView);
    }
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    Video video = mAdapter.getItem(position);

    // pass video to tv detail page
    getBaseActivity().getNavigation().showTvDetailsActivity(video, video.title);
  }

  @Override
  public String getTitle() {
    return getString(R.string.title_video);
  }
}
