/*
 * Shows one video's details: the headline, an HTML summary in a WebView, and either an inline
 * player or a still image that opens a separate player screen. bindView takes the inline path only
 * on tablets whose layout has the player view; otherwise it loads the image and sends taps to
 * VideoActivity. Playback state goes through the saved-state bundle: onPause records whether the
 * player was playing, onSaveInstanceState adds the position, onCreate restores both, and setVideo
 * seeks to them once. Listener callbacks on the inline player switch layouts, the details pane,
 * the action bar and the system UI flags when full screen is toggled.
 */
package de.rentevex.apps.scp.ui.tv;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.controls.OnPlaceholderChangeListener;
import de.rentevex.apps.scp.controls.OnVideoPlayerChangeListener;
import de.rentevex.apps.scp.controls.VideoPlayer;
import de.rentevex.apps.scp.controls.VideoPlayerPlaceholder;
import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.ui.base.ScpFragment;
import de.rentevex.apps.scp.util.Utils;

import timber.log.Timber;

public class TvDetailsFragment extends ScpFragment {
    /**
     * Bundle keys shared by getArgs, onCreate and TvDetailsActivity, which reads the same keys
     * from its intent extras.
     */
    public static final String ARG_VIDEO = "de.rentevex.apps.scp.ui.tv.TvDetailsFragment.video";
    public static final String ARG_TITLE = "de.rentevex.apps.scp.ui.tv.TvDetailsFragment.title";

    @BindView(R.id.textHeader)
    TextView mTextHeader;

    @BindView(R.id.wv_news_detail_text)
    WebView mWbText;

    /**
     * Nullable because the layout may omit these views; the inline player path runs only when
     * videoPlayer is present.
     */
    @Nullable
    @BindView(R.id.videoplayer_container)
    VideoPlayer videoPlayer;

    @Nullable
    @BindView(R.id.video_container)
    VideoPlayerPlaceholder videoPlayerPlaceholder;

    @Nullable
    @BindView(R.id.webimage)
    ImageView mImageView;

    @Nullable
    @BindView(R.id.video_details_container)
    ViewGroup videoDetailsContainer;

    private String mTitle;
    private Video mVideo;
    /**
     * This is the player's own LayoutParams object. It is changed in place when the placeholder
     * reports its size and put back when full screen ends.
     */
    private FrameLayout.LayoutParams videoPlayerLayout;
    private FrameLayout.LayoutParams videoPlayerFullScreenLayout;
    /**
     * Read once in onCreate. It decides whether full screen is disabled and whether completion
     * leaves full screen.
     */
    private boolean mIsPortraitMode;
    /**
     * Position to seek to after state is restored; zero means no seek is pending.
     */
    private int currentSeekPosition = 0;
    /**
     * Whether the player was playing at the last pause. It is saved, restored and passed to
     * seekTo.
     */
    private boolean playingStatus = false;

    /**
     * Builds the argument bundle that onCreate reads; without it getArguments() returns null
     * there.
     */
    public static Bundle getArgs(Video video, String title) {
        Bundle args = new Bundle();

        args.putParcelable(ARG_VIDEO, video);
        args.putString(ARG_TITLE, title);

        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mVideo = getArguments().getParcelable(ARG_VIDEO);
        mTitle = getArguments().getString(ARG_TITLE);
        mIsPortraitMode = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if (savedInstanceState != null) {
            // restore seek position and playing state from the old state
            currentSeekPosition = savedInstanceState.getInt("currentSeekPosition");
            playingStatus = savedInstanceState.getBoolean("playingStatus");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // the seek position is only kept on tablet devices
        if (Utils.isTablet(getActivity()) && videoPlayer != null) {
            // The position is read fresh here, while playingStatus is whatever onPause last
            // recorded.
            currentSeekPosition = videoPlayer.getCurrentPosition();
            outState.putInt("currentSeekPosition", currentSeekPosition);
            outState.putBoolean("playingStatus", playingStatus);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_detail, container, false);

        ButterKnife.bind(this, view);

        // ButterKnife.bind must run first, because bindView reads the bound fields.
        bindView();

        return view;
    }

    @TargetApi(11)
    private void bindView() {
        mTextHeader.setText(mVideo.headline);

        mWbText.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWbText.setFocusable(false);

        // The summary is inserted into the body_html format string before the WebView loads it.
        String newsHtml = String.format(getString(R.string.body_html), mVideo.summary);
        mWbText.loadDataWithBaseURL(null, newsHtml, "text/html", "utf-8", null);

        // Both a tablet and a present player view are needed; every other case takes the
        // image-and-click branch, which uses mImageView and videoPlayerPlaceholder instead.
        if (Utils.isTablet(getActivity()) && videoPlayer != null) {
            videoPlayer.setVideoImageView(mVideo.imageUri);

            // Kept as the windowed layout so that onFullScreenChange can restore it later.
            videoPlayerLayout = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            final int padding = getResources().getDimensionPixelSize(R.dimen.holo_gap);

            // The player follows the placeholder's size: width and height are copied, a holo_gap
            // margin is set on all four sides, and the player is made visible. The left and top
            // values are ignored.
            videoPlayerPlaceholder.setOnPlaceholderChangeListener(new OnPlaceholderChangeListener() {
                @Override
                public void onLayoutChange(int width, int height, int left, int top) {
                    videoPlayerLayout.width = width;
                    videoPlayerLayout.height = height;
                    videoPlayerLayout.setMargins(padding, padding, padding, padding);
                    videoPlayer.setLayoutParams(videoPlayerLayout);
                    videoPlayer.setVisibility(View.VISIBLE);
                }
            });

            // Any restored position is applied right after the video source is set.
            setVideo(mVideo.videoUrl);
            // In portrait the inline player cannot enter full screen; in landscape it can, and
            // completion leaves it again.
            if (mIsPortraitMode) {
                videoPlayer.disableFullScreenMode();
            }

            videoPlayerFullScreenLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            videoPlayer.setOnVideoPlayerChangeListener(new OnVideoPlayerChangeListener() {
                @Override
                public void onFullScreenChange() {
                    // Entering full screen gives the player a MATCH_PARENT layout, hides the
                    // details pane and makes the action bar background transparent. Leaving full
                    // screen undoes all three and shows the action bar.
                    if (videoPlayer.isFullScreen()) {
                        Timber.d("onFullScreenChange: is full screen");
                        videoPlayer.setLayoutParams(videoPlayerFullScreenLayout);
                        videoDetailsContainer.setVisibility(View.GONE);
                        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbar_bg_transparent));
                    } else {
                        Timber.d("onFullScreenChange: is not full Screen");
                        videoPlayer.setLayoutParams(videoPlayerLayout);
                        videoDetailsContainer.setVisibility(View.VISIBLE);
                        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_transparent_scp07));
                        getSupportActionBar().show();
                    }
                }

                @Override
                public void onHideGUI() {
                    // Returns early when the player field has already been cleared.
                    if (videoPlayer == null) {
                        return;
                    }

                    // On ICS and later the navigation bar is hidden as well as dimmed; on
                    // Honeycomb it is only dimmed. On older versions only the action bar is
                    // hidden.
                    if (Utils.isICSOrHigher()) {
                        videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    } else if (Utils.isHoneycombOrHigher()) {
                        videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                    }

                    getSupportActionBar().hide();
                }

                @Override
                public void onPlay(String url) {
                    // The preview image over the player is hidden once playback starts.
                    videoPlayer.hideImageVideo();
                }

                @Override
                public void onShowGUI() {
                    if (Utils.isICSOrHigher()) {
                        videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }

                    getSupportActionBar().show();
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoPlayer.endPlayVideo();
                    // leave full screen in landscape mode once the video has ended
                    if (!mIsPortraitMode && videoPlayer.isFullScreen()) {
                        videoPlayer.switchFullScreen();
                    }
                }
            });

            // When the system bars return (a visibility equal to SYSTEM_UI_FLAG_VISIBLE, which is
            // zero), the player's controls are shown too, so both stay in step.
            videoPlayer.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        videoPlayer.showGUI();
                    }
                }
            });
        } else {
            // Without the inline player, the preview image is loaded and a tap on the placeholder
            // opens the full-screen player.
            Picasso.with(getScpApplication())
                .load(mVideo.imageUri)
                .into(mImageView);

            videoPlayerPlaceholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVideo();
                }
            });
        }
    }

    /**
     * Sets the source, then applies a pending restored seek on tablets.
     */
    private void setVideo(String videoUrl) {
        videoPlayer.setVideo(videoUrl);

        if (Utils.isTablet(getActivity())) {
            // The position is cleared only when seekTo reports success; otherwise it stays set.
            // For example, with a restored 42000 and seekTo returning true, currentSeekPosition
            // becomes 0, so a later setVideo does not seek again.
            if (currentSeekPosition > 0 && videoPlayer.seekTo(currentSeekPosition, playingStatus)) {
                currentSeekPosition = 0;
            }
        }
    }

    private void playVideo() {
        // Only a non-empty URL opens VideoActivity, and the extra is stored under the videoUrl key
        // that VideoActivity reads.
        if (mVideo.videoUrl.length() != 0) {
            Intent i = new Intent(getActivity(), VideoActivity.class);
            i.putExtra("videoUrl", mVideo.videoUrl);
            startActivity(i);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if(videoPlayer != null) {
            // Recorded before pausing so that it reflects actual playback. The action bar is shown
            // again in case full-screen handling hid it.
            playingStatus = videoPlayer.isPlaying();
            videoPlayer.pause();
            getSupportActionBar().show();
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }
}
