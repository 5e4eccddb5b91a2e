/*
 * Shows the scorer ranking as a two-line list, loaded through the base reactive list fragment.
 * subscribeToObservable sets the cached provider stream, setAdapter passes each loaded list to the
 * adapter, and onCreateView places the list inside the base view.
 */
package de.rentevex.apps.scp.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.ScorerResponse;
import de.rentevex.apps.scp.data.api.provider.ScorerItemProvider;
import de.rentevex.apps.scp.ui.adapter.BetterListAdapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

/**
 * The scorer tab of the statistics: place, player, team and goals of each scorer.
 */
public class ScorerFragment extends ScpReactiveListFragment<ScorerResponse.Data> {

  @Inject ScorerItemProvider mScorerItemProvider;

  @BindView(R.id.content) ListView listView;

  /**
   * The place shown comes from the data, not from the row position: a scorer with place 3 and 7
   * goals reads "3. <player>" over "<team> - 7 Tore".
   */
  private final BetterListAdapter<ScorerResponse.Data> mAdapter = new BetterListAdapter<ScorerResponse.Data>() {
    @Override
    public View newView(int position, ViewGroup parent, LayoutInflater inflater) {
      return inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(int position, View view) {
      ScorerResponse.Data scorer = getItem(position);
      ((TextView) view.findViewById(android.R.id.text1)).setText(scorer.getPlace() + ". " + scorer.getPlayer());
      ((TextView) view.findViewById(android.R.id.text2)).setText(scorer.getTeam() + " - " + scorer.getScores() + " Tore");
    }
  };

  @Override
  protected void initialArguments() {
  }

  @Override
  protected void subscribeToObservable() {
    // cache keeps the first result for later subscribers, so a new subscription does not request
    // the scorers again.
    mObservable = AndroidObservable.bindFragment(this, mScorerItemProvider.newObservable().cache());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    inflater.inflate(R.layout.listview, (ViewGroup) v);
    // The bind has to follow the inflate, because the content list exists only once the layout is
    // attached. It also has to come before listView is given its adapter.
    ButterKnife.bind(this, v);
    listView.setAdapter(mAdapter);
    return v;
  }

  @Override
  public void setAdapter(List<ScorerResponse.Data> data) {
    mAdapter.adapt(data);
  }
}
