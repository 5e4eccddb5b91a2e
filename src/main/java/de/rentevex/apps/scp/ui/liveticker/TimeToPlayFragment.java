/*
 * Shows a countdown to a match's kick-off, which it takes from the retained live ticker helper
 * fragment. bindView runs once the activity exists and again on each LiveTickerEvent. It reads the
 * kick-off time and calls refresh, which stops any pending tick and empties the root view. While
 * more than ten minutes remain, refresh inflates the countdown and starts a once-per-second tick
 * on the shared handler. The tick ends itself at the ten-minute mark, and onDetach removes any
 * tick still pending.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpFragment;
import de.rentevex.apps.scp.ui.base.ScpFragmentActivity;
import de.rentevex.apps.scp.view.CountDownView;

import java.util.TimeZone;

import timber.log.Timber;

public class TimeToPlayFragment extends ScpFragment {


    private ViewGroup mRootView;
    private LayoutInflater mInflater;
    private long kickOffTime;
    private CountDownView mCountdownTextView;

    private Handler mHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mRootView = (ViewGroup)inflater.inflate(R.layout.fragment_time_to_play, container, false);
        return mRootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onResume() {
       super.onResume();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mRootView and mInflater are already set when refresh and
        // setupBefore use them.
        bindView();
    }

    /**
     * Updates the view when a live ticker event arrives.
     * @param load the received event
     */
    @Subscribe
    public void onUpdate(LiveTickerEvent load) {
        bindView();
    }

    private void bindView() {
        // find the retained helper fragment
        LiveTickerHelper helper = (LiveTickerHelper)getSupportFragmentManager().findFragmentByTag(MatchDataFragment.LIVE_TICKER_HELPER);

        if(helper != null && helper.getLiveTicker() != null) {
            // The kick-off is interpreted in the default time zone and kept in milliseconds for
            // the comparisons in refresh and the tick.
            this.kickOffTime = helper.getLiveTicker().mInformation.mKickoff.getMilliseconds(TimeZone.getDefault());
            this.refresh();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops pending ticks so none touches the views after the fragment has left its activity.
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Example: with kick-off at 20:00 the countdown is shown at 19:40, but at 19:55 the root view
     * is left empty.
     */
    private void refresh() {
        // Cancels the running tick chain first; without this, each bindView call would start
        // another one.
        this.mHandler.removeCallbacksAndMessages(null);
        this.mRootView.removeAllViews();

        // show the countdown until ten minutes before kick-off
        if (System.currentTimeMillis() < this.kickOffTime - 600000L) {
            this.setupBefore();
            return;
        }
    }


    @Override
    public void setMenuVisibility(boolean isVisible) {
        super.setMenuVisibility(isVisible);
        if(isVisible) {
            Timber.d("visible");

        }
    }

    private void setupBefore() {
        this.mCountdownTextView = (CountDownView)this.mInflater.inflate(R.layout.play_countdown, this.mRootView, false);
        this.mRootView.addView(this.mCountdownTextView);
        this.mHandler.post(this.mCountdownRunnable);
    }



    private Runnable mCountdownRunnable = new Runnable() {
        @Override
        public void run() {
            // 600000 ms is ten minutes; past that point an OnRefresh is posted once on the
            // fragment's scoped bus.
            if (System.currentTimeMillis() >= kickOffTime - 600000L) {

                getScopedBus().post(new ScpFragmentActivity.OnRefresh());
                // The countdown ends here: no further tick is scheduled.
                return;
            }

            // Each tick passes the kick-off time to the view and schedules the next run one second
            // later.
            mCountdownTextView.setCurrentTime(kickOffTime);
            mHandler.postDelayed(TimeToPlayFragment.this.mCountdownRunnable, 1000L);
        }
    };
}
