/*
 * A seek bar control bound to a MediaPlayerControl: show copies the duration and position from the
 * player into the bar, and a drag by the user seeks the player. setMediaPlayer must be called
 * first, or show and dragging leave playback alone.
 */
package de.rentevex.apps.scp.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;

/**
 * The player's controls: a seek bar that shows and moves the position of the playback.
 */
public class VideoControllerView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar mSeekBar;
    private MediaController.MediaPlayerControl mPlayer;

    public VideoControllerView(Context context) {
        this(context, null);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSeekBar = new SeekBar(context);
        mSeekBar.setOnSeekBarChangeListener(this);
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mPlayer = player;
    }

    /** Shows the controls with the current position of the playback. */
    public void show() {
        if (mPlayer != null) {
            // VideoView reports -1 while not prepared; clamping keeps the bar's max at 0 rather
            // than negative.
            mSeekBar.setMax(Math.max(0, mPlayer.getDuration()));
            mSeekBar.setProgress(mPlayer.getCurrentPosition());
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check keeps the setProgress call in show from seeking the player.
        if (fromUser && mPlayer != null) {
            mPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
