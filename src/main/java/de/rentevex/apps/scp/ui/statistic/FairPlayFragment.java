/*
 * Shows the fair-play table as a two-line list. The base reactive list fragment drives loading
 * through subscribeToObservable, and each loaded list reaches the adapter through setAdapter.
 * onCreateView nests the list layout inside the base view and attaches the adapter to that list.
 */
package de.rentevex.apps.scp.ui.statistic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.FairPlayResponse;
import de.rentevex.apps.scp.data.api.provider.FairPlayItemProvider;
import de.rentevex.apps.scp.ui.adapter.BetterListAdapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

/**
 * The fair-play tab of the statistics: each team's points and its yellow, yellow-red and red
 * cards.
 */
public class FairPlayFragment extends ScpReactiveListFragment<FairPlayResponse.Data> {

  @Inject FairPlayItemProvider mFairPlayItemProvider;

  /**
   * The rank is the row position plus one, so the list order sets the places: row 0 for a team
   * with 12 points reads "1. <team> (12)", and the second line gives the three card counts.
   */
  private final BetterListAdapter<FairPlayResponse.Data> mAdapter = new BetterListAdapter<FairPlayResponse.Data>() {
    @Override
    public View newView(int position, ViewGroup parent, LayoutInflater inflater) {
      return inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(int position, View view) {
      FairPlayResponse.Data team = getItem(position);
      ((TextView) view.findViewById(android.R.id.text1)).setText((position + 1) + ". " + team.getTeam() + " (" + team.getPoints() + ")");
      ((TextView) view.findViewById(android.R.id.text2)).setText("Gelb " + team.getYellowCard()
          + " / Gelb-Rot " + team.getSecondYellowCard() + " / Rot " + team.getRedCard());
    }
  };

  @Override
  protected void initialArguments() {
  }

  @Override
  protected void subscribeToObservable() {
    // cache replays the provider's result to later subscribers instead of requesting it again, and
    // bindFragment ties delivery to this fragment.
    mObservable = AndroidObservable.bindFragment(this, mFairPlayItemProvider.newObservable().cache());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    // Because a root is given, inflate attaches the list layout to the base view, so that view has
    // to be a ViewGroup.
    inflater.inflate(R.layout.listview, (ViewGroup) v);
    // Binds the placeholder through the parent binding; the list is looked up here.
    ButterKnife.bind(this, v);
    ((ListView) v.findViewById(R.id.content)).setAdapter(mAdapter);
    return v;
  }

  @Override
  public void setAdapter(List<FairPlayResponse.Data> data) {
    mAdapter.adapt(data);
  }
}
