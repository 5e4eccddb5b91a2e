/*
 * Loads the match day named by EXTRA_MATCH_DAY and shows its matches as pages of a pager with a
 * circle indicator. The loaded list goes into mModel, which is the shared state. Pages get their
 * tip by id through onGetGoalTip, and the save button sends the model's whole list for this match
 * day. Loading starts in onCreate, and its subscription is ended in onDestroy.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.viewpagerindicator.CirclePageIndicator;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.BetOnPlayResponse;
import de.rentevex.apps.scp.data.api.entities.TipResponse;
import de.rentevex.apps.scp.data.api.provider.BetOnPlayItemProviderFactory;
import de.rentevex.apps.scp.data.api.provider.TipItemProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.view.PlaceholderTag2ProgressBar;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import rx.Observer;
import rx.Subscription;
import rx.android.observables.AndroidObservable;

/**
 * Tips one match day: one page per match, where the user sets the goals of both teams, and a
 * button that saves the tips of the day.
 */
public class BetOnPlayActivity extends ScpFragmentActivity implements GoalTipFragmentCallbacks {
    public static final String EXTRA_MATCH_DAY = "de.rentevex.apps.scp.ui.bettingGame.BetOnPlayActivity.matchDay";

    @BindView(R.id.bet_on_play_pager) ViewPager viewPager;
    @BindView(R.id.page_indicator_circle) CirclePageIndicator indicator;
    @BindView(R.id.placeholder) PlaceholderTag2ProgressBar mPlaceholder;

    @Inject BetOnPlayItemProviderFactory mBetOnPlayItemProviderFactory;
    @Inject TipItemProviderFactory mTipItemProviderFactory;

    /**
     * Lives as long as the activity; its goalTipsList is what saveTips sends.
     */
    private final GoalTipsModel mModel = new GoalTipsModel();
    private BetOnPlayPagerAdapter mAdapter;
    private String mMatchDay;
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent lacks the extra. It is passed as it is to both the load and the
        // save providers.
        mMatchDay = getIntent().getStringExtra(EXTRA_MATCH_DAY);
        // Binding must come before the lines below, which use viewPager, indicator and
        // mPlaceholder.
        ButterKnife.bind(this);

        mAdapter = new BetOnPlayPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The indicator reads its pages from the pager, so the pager gets its adapter first.
        indicator.setViewPager(viewPager);
        findViewById(R.id.bet_on_play_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTips();
            }
        });
        loadMatchDay();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_bet_on_play;
    }

    @Override
    protected boolean isHome() {
        return false;
    }

    private void loadMatchDay() {
        mPlaceholder.showProgress();
        // bindActivity delivers the callbacks on the main thread. The subscription is kept so that
        // onDestroy can end it.
        subscription = AndroidObservable.bindActivity(this, mBetOnPlayItemProviderFactory.create(mMatchDay).newObservable())
                .subscribe(new Observer<BetOnPlayResponse>() {
                    @Override
                    public void onCompleted() {
                        mPlaceholder.hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress is replaced by the error state, and no retry is made.
                        mPlaceholder.showError();
                    }

                    @Override
                    public void onNext(BetOnPlayResponse response) {
                        // The tips must be in the model before the pages ask for them.
                        mModel.setGoalTipsList(response.results.spieltag);
                        mAdapter.setList(response.results.spieltag);
                        // Runs after the adapter has the new list, so the indicator picks up the
                        // new page count.
                        indicator.notifyDataSetChanged();
                    }
                });
    }

    private void saveTips() {
        // Sends the model's list as it stands at the tap. The outcome only shows a Crouton on this
        // activity, for success or for failure.
        mTipItemProviderFactory.create(mModel.goalTipsList, mMatchDay, new Callback<TipResponse>() {
            @Override
            public void success(TipResponse tipResponse, Response response) {
                Crouton.makeText(BetOnPlayActivity.this, "Deine Tipps sind gespeichert.", Style.CONFIRM).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Crouton.makeText(BetOnPlayActivity.this, "Die Tipps konnten nicht gespeichert werden.", Style.ALERT).show();
            }
        }).newService();
    }

    @Override
    public GoalTip onGetGoalTip(String id) {
        return mModel.findById(id);
    }

    @Override
    protected void onDestroy() {
        // Null if loadMatchDay never ran. Unsubscribing stops later callbacks from reaching the
        // views of a destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
