package de.rentevex.apps.scp.controls;

import android.media.MediaPlayer;

/**
 * Told by a {@link VideoPlayer} what happens to the playback and to its controls.
 */
public interface OnVideoPlayerChangeListener {

    /**
     * Called after the state flips; isFullScreen gives the new state.
     */
    void onFullScreenChange();

    void onHideGUI();

    void onPlay(String url);

    void onShowGUI();

    void onCompletion(MediaPlayer mp);
}
