/*
 * Wraps a VideoView with its overlay views from the video_player layout and keeps them in step
 * with playback. play and pause change the button icon, clicks on the frame toggle the controller
 * and button, and the prepared callback removes the loading overlay that showLoading shows. Each
 * change is reported to the optional OnVideoPlayerChangeListener, which also decides what a full
 * screen switch means, since this view only flips a flag.
 */
package de.rentevex.apps.scp.controls;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;

/**
 * Plays one video in a VideoView, with a still image before playback, a loading indicator while
 * buffering, a play/pause button, the controller, and a full screen switch.
 */
public class VideoPlayer extends FrameLayout {

    @BindView(R.id.video_buffering_bg) View bufferingBg;
    @BindView(R.id.video_loading) ProgressBar loader;
    @BindView(R.id.videoview) VideoView player;
    @BindView(R.id.controller) VideoControllerView mc;
    @BindView(R.id.play_pause_button) ImageView button;
    @BindView(R.id.video_image) ImageView videoImageView;

    private OnVideoPlayerChangeListener mListener;
    private String mUrl;
    /**
     * Whether the player is in full screen; changed only by switchFullScreen and
     * setFullscreenOnlyMode.
     */
    private boolean mFullScreen;
    /**
     * When false, switchFullScreen can only leave full screen, never enter it.
     */
    private boolean mFullScreenEnabled = true;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this view and must run before ButterKnife.bind, which looks the bound
        // views up among the children.
        LayoutInflater.from(context).inflate(R.layout.video_player, this, true);
        ButterKnife.bind(this);

        // VideoView implements MediaPlayerControl, so the controller reads and seeks the view
        // directly.
        mc.setMediaPlayer(player);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Hides the buffering overlay once the video is ready, whether or not showLoading
                // was called.
                hideLoading();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mListener != null) {
                    mListener.onCompletion(mp);
                }
            }
        });
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying()) {
                    pause();
                } else {
                    play();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controller's visibility stands for the whole GUI state, so showGUI and
                // hideGUI must keep it and the button in step.
                if (mc.getVisibility() == VISIBLE) {
                    hideGUI();
                } else {
                    showGUI();
                }
            }
        });
    }

    public void setOnVideoPlayerChangeListener(OnVideoPlayerChangeListener listener) {
        mListener = listener;
    }

    public void setVideo(String url) {
        mUrl = url;
        // A null url only clears mUrl; the VideoView keeps whatever source it had.
        if (url != null) {
            player.setVideoURI(Uri.parse(url));
        }
    }

    public void setVideoImageView(String imageUri) {
        Picasso.with(getContext()).load(imageUri).into(videoImageView);
        videoImageView.setVisibility(VISIBLE);
    }

    public void hideImageVideo() {
        videoImageView.setVisibility(GONE);
    }

    public void play() {
        player.start();
        button.setImageResource(android.R.drawable.ic_media_pause);
        if (mListener != null) {
            // mUrl is null here if setVideo was never called or was called with null.
            mListener.onPlay(mUrl);
        }
    }

    public void pause() {
        player.pause();
        button.setImageResource(android.R.drawable.ic_media_play);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** Moves the playback to the position and plays on if asked to; true once the seek is made. */
    public boolean seekTo(int position, boolean playing) {
        player.seekTo(position);
        if (playing) {
            play();
        }
        // Always true, whatever the position.
        return true;
    }

    /** Shows the still image and the play button again after the video has ended. */
    public void endPlayVideo() {
        videoImageView.setVisibility(VISIBLE);
        button.setImageResource(android.R.drawable.ic_media_play);
        showGUI();
    }

    public void showLoading() {
        bufferingBg.setVisibility(VISIBLE);
        loader.setVisibility(VISIBLE);
    }

    private void hideLoading() {
        bufferingBg.setVisibility(GONE);
        loader.setVisibility(GONE);
    }

    public void showGUI() {
        mc.show();
        button.setVisibility(VISIBLE);
        if (mListener != null) {
            mListener.onShowGUI();
        }
    }

    public void hideGUI() {
        mc.hide();
        button.setVisibility(GONE);
        if (mListener != null) {
            mListener.onHideGUI();
        }
    }

    /** The player shows full screen only, as in its own activity. */
    public void setFullscreenOnlyMode() {
        mFullScreen = true;
        mFullScreenEnabled = false;
    }

    /** The player stays inline; switchFullScreen does nothing. */
    public void disableFullScreenMode() {
        mFullScreenEnabled = false;
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public void switchFullScreen() {
        // Example: after setFullscreenOnlyMode (full screen true, enabled false), the first call
        // leaves full screen and notifies; any later call does nothing, since both flags are then
        // false.
        if (mFullScreenEnabled || mFullScreen) {
            mFullScreen = !mFullScreen;
            if (mListener != null) {
                mListener.onFullScreenChange();
            }
        }
    }
}
