/*
 * Shows a ranking list: subscribeToObservable builds the data stream from the injected
 * RankingItemProvider, and setAdapter passes received lists to a RankingAdapter. The adapter is
 * created in onAttach, so it already exists when the view is set up. The list layout is inflated
 * into the root view from the base class, given a header, then connected to the adapter.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Ranking;
import de.rentevex.apps.scp.data.api.provider.RankingItemProvider;
import de.rentevex.apps.scp.ui.adapter.RankingAdapter;
import de.rentevex.apps.scp.ui.base.ScpReactiveListFragment;

import java.util.List;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

public class RankingFragment extends ScpReactiveListFragment<Ranking> {
    @BindView(R.id.content)
    ListView listView;

    @Inject
    RankingItemProvider mRankingItemProvider;

    private RankingAdapter mAdapter;

    @Override
    protected void initialArguments() {
        // nothings to do, but needed
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mAdapter = new RankingAdapter();
    }

    @Override
    public void setAdapter(List<Ranking> data) {
        mAdapter.adapt(data);
    }

    @Override
    protected void subscribeToObservable() {
        // cache() replays emitted rankings to later subscribers without repeating the provider
        // request, and bindFragment ties delivery to this fragment's lifecycle.
        mObservable = AndroidObservable.
                bindFragment(this, mRankingItemProvider.newObservable().cache());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // With a root given, inflate attaches the list layout into the base view, so ButterKnife
        // below finds R.id.content inside it.
        inflater.inflate(R.layout.listview_margin_top, (ViewGroup) rootView);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup header = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.include_ranking_list_header, null, false);
        // The header is added before setAdapter, which older ListView versions require; the false
        // argument keeps it from being selected or clicked.
        listView.addHeaderView(header, null, false);

        listView.setAdapter(mAdapter);
    }

    @Override
    public String getTitle() {
        return  getString(R.string.title_ranking);
    }
}
