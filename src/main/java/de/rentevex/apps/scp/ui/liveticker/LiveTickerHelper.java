/*
 * Fragment that keeps the latest live-ticker data across activity recreation, because it retains
 * its instance. LiveTickerFragment finds it by tag and reads the data through getLiveTicker.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import de.rentevex.apps.scp.data.api.entities.LiveTicker;

public class LiveTickerHelper extends Fragment {
    private LiveTicker mLiveTicker;
    public boolean isHome = true;
    public boolean isSub;

    public LiveTicker getLiveTicker() {
        return mLiveTicker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void setData(LiveTicker data) {
        mLiveTicker = data;
    }
}
