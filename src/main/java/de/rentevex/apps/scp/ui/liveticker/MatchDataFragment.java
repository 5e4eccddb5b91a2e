/*
 * Shows one match's live ticker as a score header plus a ViewPager of tabs, rebuilt from each
 * LiveTicker that the inherited reactive pipeline delivers to bindView. Received data is stored in
 * a headless LiveTickerHelper fragment, found or added under LIVE_TICKER_HELPER. The child tabs
 * and ScoreFragment read it from there when they bind, and again when the LiveTickerEvent posted
 * after each update reaches them. While a match is running, a Handler runnable ticks every second,
 * shows the remaining seconds in the score header and reloads once about 31 seconds have passed.
 * The selected tab index is tracked through the pager listener and kept in the saved state.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.data.api.provider.LiveTickerItemProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

import timber.log.Timber;

public class MatchDataFragment extends ScpReactiveFragment<LiveTicker>
        implements TabsFragmentAdapter.OnPagerPositionHandler {

    /**
     * Tag under which the shared LiveTickerHelper is registered; ScoreFragment, OverviewFragment
     * and StatsFragment look it up with the same tag.
     */
    public final static String LIVE_TICKER_HELPER = "livetickerHelper";
    public final static String ARG_ID = "de.rentevex.apps.scp.ui.liveticker.MatchDataFragment.id";
    public final static String ARG_TEAM = "de.rentevex.apps.scp.ui.liveticker.MatchDataFragment.team";
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private String mId;
    private String mTeam;
    /**
     * Index of the selected tab, restored in onCreate and reapplied after each tab rebuild.
     */
    private int mPosition = 0;

    /**
     * Created on the thread that constructs the fragment, so the countdown runnable runs on that
     * thread's looper.
     */
    Handler mHandler = new Handler();

    private ScoreFragment mScoreFragment;

    /**
     * Wall-clock time in milliseconds at which the next reload is due; updateView sets it 31
     * seconds ahead.
     */
    private long refreshAfterThirtySec;
    public static Bundle getArgs(String id, String team) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, id);
        bundle.putString(ARG_TEAM, team);
        return bundle;
    }

    /**
     * Without ARG_ID, initialArguments leaves mId null, and the provider factory is then called
     * with a null id.
     */
    public static Bundle getArgs(String team) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TEAM, team);
        return bundle;
    }

    private LiveTickerHelper mHelper;

    @Inject
    LiveTickerItemProviderFactory mLiveTickerItemProviderFactory;

    /**
     * Each tick computes the whole seconds left until refreshAfterThirtySec, clamped at 0.
     * Example: if the target was set at 12:00:00.000, a tick at 12:00:10.500 gives (31000 - 10500)
     * / 1000 = 20. Once 0 is reached, every tick calls loadData() until updateView, onError,
     * onClickRefresh or onDetach removes the callback.
     */
    private Runnable mCountdownRunnable = new Runnable() {
        public void run() {
            int remainSec = (int)Math.max(0, (refreshAfterThirtySec - System.currentTimeMillis())/1000);

            Timber.d("remainSec in date: %s - %s", DateTime.forInstant(refreshAfterThirtySec, TimeZone.getDefault()),
                    DateTime.forInstant(System.currentTimeMillis(), TimeZone.getDefault()));

            Timber.d("remainingSec: %d", remainSec);

            boolean refreshLiveTicker = remainSec == 0;

            if (refreshLiveTicker) {
                loadData();
            }

            // Modulo one day (86400 s); remainSec is at most 31 here, so the value passed on is
            // unchanged.
            int secondsOfDay = remainSec % (24 * 60 * 60);

            mScoreFragment.refreshTime(secondsOfDay);

            // Reschedules itself, so the loop ends only when the callback is removed from the
            // handler.
            mHandler.postDelayed(this, 1000);
        }
    };

    private TabsFragmentAdapter tabsAdapter;

    public MatchDataFragment() {
        // Keeps this instance, with mId, mTeam, mPosition and the handler, across configuration
        // changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An existing helper is reused so that data stored by an earlier instance is kept; a new
        // one is added only when none is registered. commit() runs asynchronously, so a newly
        // added helper becomes findable by tag only after the transaction executes.
        mHelper = (LiveTickerHelper) getSupportFragmentManager().findFragmentByTag(LIVE_TICKER_HELPER);
        if (mHelper == null) {
            mHelper = new LiveTickerHelper();
            getSupportFragmentManager().beginTransaction().add(mHelper, LIVE_TICKER_HELPER).commit();
        }
        // check the savestate
        if (savedInstanceState != null) {
            this.mPosition = savedInstanceState.getInt("mPosition");
        }
    }

    @Override
    protected void onClickRefresh() {
        // A null token clears every pending callback and message on this handler, which stops the
        // countdown until the next updateView posts it again.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen stays on only while the fragment is resumed; onPause clears the flag again.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the countdown so that it no longer ticks or reloads after the fragment leaves its
        // activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The ticker layout is inflated into the view built by the superclass, so that view must
        // be a ViewGroup; binding uses the combined tree so that R.id.pager is found.
        inflater.inflate(R.layout.liveticker, (ViewGroup) view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new ScoreFragment is added on each view creation; the countdown runnable and
        // updateView reach it through mScoreFragment.
        mScoreFragment = new ScoreFragment();
        getChildFragmentManager().beginTransaction().add(R.id.score_view, mScoreFragment).commit();

        // Tabs are child fragments of this one; the listener reports the selected page back
        // through onPagerPosition.
        tabsAdapter =
                new TabsFragmentAdapter(getActivity(), getChildFragmentManager(), mViewPager);
        tabsAdapter.setListener(this);
        mViewPager.setAdapter(tabsAdapter);
    }

    @Override
    protected void subscribeToObservable() {
        // The provider is created from mId and mTeam, which initialArguments reads from the
        // arguments. cache() replays the loaded result to later subscribers instead of starting a
        // new request, and bindFragment ties delivery to this fragment.
        mObservable = AndroidObservable.bindFragment(this, mLiveTickerItemProviderFactory
                .create(mId, mTeam)
                .newObservable()
                .cache());
    }

    @Override
    protected void initialArguments() {
        // Without arguments, both mId and mTeam stay null.
        if (getArguments() != null) {
            mId = getArguments().getString(ARG_ID);
            mTeam = getArguments().getString(ARG_TEAM);
        }
    }

    @Override
    protected void bindView(LiveTicker liveTicker) {
        updateView(liveTicker);
    }

    /**
     * Tabs are rebuilt from scratch on every update. With null input only the error placeholder is
     * shown and the countdown stops.
     */
    private void updateView(@Nullable LiveTicker liveTicker) {
        if (liveTicker == null) {
            mPlaceholder.showInfoError("Kein Fußballspiel");
            // No data, so a running countdown would only reload again every second.
            mHandler.removeCallbacks(mCountdownRunnable);
            return;
        }

        // The helper must hold the new data before the tabs are built, because the pages read it
        // from the helper as soon as they are created, and before the event is posted.
        mHelper.setData(liveTicker);
        Bundle bundle = new Bundle();
        tabsAdapter.clear();

        // Polling starts 15 minutes before the stored kickoff; for example, a kickoff at 15:30
        // opens the window at 15:15.
        DateTime kickOff  = liveTicker.mInformation.mKickoff.minus(0, 0, 0, 0, 15, 0, 0, DateTime.DayOverflow.Abort);

        // Any running countdown is cancelled first, so a repeated update never leaves two copies
        // of the runnable posted.
        mHandler.removeCallbacks(mCountdownRunnable);

        int full = liveTicker.mInformation.mMatchFinished;
        String status = liveTicker.mInformation.mMatchStatus;

        // reload while the match is not finished
        if (kickOff.lteq(DateTime.now(TimeZone.getDefault())) && liveTicker.mInformation.reload == 1
                && (full == 0 || (!TextUtils.isEmpty(status) && !status.equals("FULL")))) {
            // Reached only when the window has opened, the feed's reload flag is 1, and either
            // mMatchFinished is 0 or a non-empty status other than FULL is present. For example,
            // finished 1 with status FULL or with an empty status skips polling, and finished 1
            // with any other status keeps it. The runnable is posted at once, so the header shows
            // the count immediately.
            refreshAfterThirtySec = System.currentTimeMillis() + (31 * 1000L);
            mHandler.post(mCountdownRunnable);
            Timber.d("reload after: %s", DateTime.forInstant(refreshAfterThirtySec, TimeZone.getDefault()));
        } else {
            // Outside the polling window the score header hides its countdown text.
            mScoreFragment.goneTime();
        }

        // A missing or empty ticker list gets only a countdown tab; otherwise the live ticker tab
        // comes first and each other tab follows only when its data is present.
        if (liveTicker.mTicker == null || liveTicker.mTicker.isEmpty()) {
            // time to play
            bundle.putString("title", getString(R.string.title_countdown));
            tabsAdapter.addTab(TimeToPlayFragment.class, bundle);
        } else {
            bundle.putString("title", getString(R.string.title_liveticker));
            tabsAdapter.addTab(LiveTickerFragment.class, bundle);

            if (liveTicker.highlights != null) {

                // The highlights tab is added only for the team keys "scp" and "scp_live", and
                // mTeam must be non-null whenever highlights exist.
                if (mTeam.equals("scp") || mTeam.equals("scp_live")) {
                    bundle.putString("title", getString(R.string.title_highlight));
                    tabsAdapter.addTab(HighlightsFragment.class, bundle);
                }

                // The overview tab is added whenever highlights exist; OverviewFragment reads
                // highlights without a null check and relies on this condition.
                bundle.putString("title", getString(R.string.title_overview));
                tabsAdapter.addTab(OverviewFragment.class, bundle);
            }

            if (liveTicker.stats != null) {
                bundle.putString("title", getString(R.string.title_statistic));
                tabsAdapter.addTab(StatsFragment.class, bundle);
            }

            // The lineup tab needs both the home and the guest lineup.
            if (liveTicker.lineupGuest != null && liveTicker.lineupHome != null) {
                bundle.putString("title", getString(R.string.title_lineup));
                tabsAdapter.addTab(LineupFragment.class, bundle);
            }
        }
        // Reapplies the saved selection to the rebuilt tabs; ViewPager clamps an index beyond the
        // new tab count.
        mViewPager.setCurrentItem(mPosition);

        // Posted after the helper holds the data and the tabs exist, so subscribers re-read the
        // helper and see the new data.
        getScopedBus().post(new LiveTickerEvent());
        mPlaceholder.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load stops the countdown; the next successful updateView can restart it.
        mHandler.removeCallbacks(mCountdownRunnable);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate so that the tab selection survives recreation.
        outState.putInt("mPosition", this.mPosition);
    }

    @Override
    public void onPagerPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public String getTitle() {
        return getString(R.string.title_liveticker);
    }

}
