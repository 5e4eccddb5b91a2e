/*
 * Plays one video in its own window with no title bar and the status bar hidden. onCreate reads
 * the URL extra, puts the player into full-screen-only mode and starts playback; the activity
 * finishes when the video ends. Position and playing state are saved under this activity's own
 * keys and applied once in onResume, after play() has already started.
 */
package de.rentevex.apps.scp.ui.tv;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.controls.OnVideoPlayerChangeListener;
import de.rentevex.apps.scp.controls.VideoPlayer;
import de.rentevex.apps.scp.util.Utils;

public class VideoActivity extends Activity {
    private VideoPlayer videoPlayer;
    private boolean playingStatus;
    private int currentSeekPosition = 0;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this order cannot change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.videoplayer_detail);

        // The key matches the extra that TvDetailsFragment.playVideo puts.
        String videoUrl = getIntent().getStringExtra("videoUrl");

        videoPlayer = (VideoPlayer) findViewById(R.id.videoplayer);
        videoPlayer.showLoading();
        videoPlayer.setFullscreenOnlyMode();
        videoPlayer.setVideo(videoUrl);

        // These keys must match the ones onSaveInstanceState writes.
        if (savedInstanceState != null) {
            // restore seek position and playing state from the old state
            currentSeekPosition = savedInstanceState.getInt("currentVideoPosition");
            playingStatus = savedInstanceState.getBoolean("playingStatus");
        }

        videoPlayer.setOnVideoPlayerChangeListener(new OnVideoPlayerChangeListener() {
            // Full-screen changes are ignored because this player never leaves full screen.
            @Override
            public void onFullScreenChange() {}

            // Uses the same flags as the inline player, but leaves the action bar alone because
            // the window has no title bar.
            @Override
            public void onHideGUI() {
                if (Utils.isICSOrHigher()) {
                    videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                } else if (Utils.isHoneycombOrHigher()) {
                    videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                }
            }

            @Override
            public void onPlay(String url) {

            }

            @Override
            public void onShowGUI() {
                if (Utils.isICSOrHigher()) {
                    videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // finish activity when on Completion listener
                finish();
            }
        });
        // The system UI visibility listener exists only from Honeycomb on, hence the check.
        if (Utils.isHoneycombOrHigher()) {
            videoPlayer.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {

                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        videoPlayer.showGUI();
                    }

                }
            });
        }

        // Playback starts at once; any restored position is applied later, in onResume.
        videoPlayer.play();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The playingStatus saved here is the value onPause last recorded, not a fresh read.
        if (videoPlayer != null) {
            currentSeekPosition = videoPlayer.getCurrentPosition();
            outState.putInt("currentVideoPosition", currentSeekPosition);
            outState.putBoolean("playingStatus", playingStatus);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlike the fragment, this clears the position whatever seekTo returns, so a failed seek
        // is not retried. For example, a restored 15000 is sought once and then becomes 0.
        if (currentSeekPosition > 0) {
            videoPlayer.seekTo(currentSeekPosition, playingStatus);
            // seek only once to the restored position
            currentSeekPosition = 0;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (videoPlayer != null) {
            // Playback stops whenever the activity leaves the foreground; whether it was playing is
            // kept for onSaveInstanceState, which reads the position again.
            playingStatus = videoPlayer.isPlaying();
            videoPlayer.pause();
        }
    }


}
