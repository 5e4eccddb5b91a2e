/*
 * Lists the tip game's match days under a header with the user's points and place. Data comes from
 * the injected provider's observable, which subscribeToObservable caches and binds to this
 * fragment. bindView fills the header and the adapter from each response. Tapping a row starts
 * BetOnPlayActivity for that row's match day, and the sign-out menu item hands off to a SignOut
 * built by the injected factory.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.BettingGameMatchesResponse;
import de.rentevex.apps.scp.data.api.provider.BetOnMatchItemProvider;
import de.rentevex.apps.scp.ui.Factory;
import de.rentevex.apps.scp.ui.SignOut;
import de.rentevex.apps.scp.ui.adapter.BettingGameMatchesAdapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import javax.inject.Inject;

import butterknife.ButterKnife;
import rx.android.observables.AndroidObservable;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The match days of the tip game with the user's points and place; choosing a match opens its
 * match day for tipping, and the menu signs out.
 */
public class BetOnMatchesListFragment extends ScpReactiveFragment<BettingGameMatchesResponse>
        implements AdapterView.OnItemClickListener {

    @Inject BetOnMatchItemProvider mBetOnMatchItemProvider;
    @Inject Factory mFactory;

    private SignOut mSignOut;

    private BettingGameMatchesAdapter mAdapter;
    private TextView mHeader;

    @Override
    protected void initialArguments() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mFactory must already be injected when super.onCreate returns, or this call fails.
        mSignOut = mFactory.create(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.tip_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_sign_out) {
            // Returning true marks the item as handled, so the parent's handler is not asked.
            mSignOut.start();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void subscribeToObservable() {
        // cache() replays the loaded response to later subscribers instead of loading again, and
        // bindFragment delivers it on the main thread while the fragment is attached.
        mObservable = AndroidObservable.bindFragment(this, mBetOnMatchItemProvider.newObservable().cache());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The list layout goes into the parent's view, next to its placeholder. The cast requires
        // that view to be a ViewGroup.
        inflater.inflate(R.layout.sticklistview_margin_top, (ViewGroup) view);
        ButterKnife.bind(this, view);
        ViewGroup header = (ViewGroup) view.findViewById(R.id.header);
        // The header text is a view built in code and placed in the layout's header container;
        // bindView sets its text.
        mHeader = new TextView(getActivity());
        header.addView(mHeader);
        mAdapter = new BettingGameMatchesAdapter(getActivity());
        StickyListHeadersListView list = (StickyListHeadersListView) view.findViewById(android.R.id.list);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(this);
        return view;
    }

    @Override
    protected void bindView(BettingGameMatchesResponse response) {
        // With auswertung_sum 42 and platz 7 the header reads "Punkte: 42  Platz: 7"; %s prints a
        // null field as "null".
        mHeader.setText(String.format("Punkte: %s  Platz: %s", response.results.auswertung_sum, response.results.platz));
        mAdapter.setList(response.results.spieltage);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), BetOnPlayActivity.class);
        // The tapped match's spieltag goes in as EXTRA_MATCH_DAY, which BetOnPlayActivity reads in
        // onCreate to load that day.
        intent.putExtra(BetOnPlayActivity.EXTRA_MATCH_DAY, mAdapter.getItem(position).dataMatches.spieltag);
        startActivity(intent);
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_login);
    }
}
