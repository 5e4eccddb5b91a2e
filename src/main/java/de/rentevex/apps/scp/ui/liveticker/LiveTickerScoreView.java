/*
 * Compound view for a match header: both team names, the score, both club emblems and a reload
 * countdown. init injects Picasso, inflates the layout into this view, binds the child views and
 * reads the emblem size limits. showEmblemHome and showEmblemVisitor load images scaled to those
 * limits. The child-view bindings follow the window: they are cleared on detach and restored on
 * the next attach.
 */
package de.rentevex.apps.scp.ui.liveticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ScpApplication;
import de.rentevex.apps.scp.ui.BitmapTransform;

import javax.inject.Inject;

public class LiveTickerScoreView extends LinearLayout {

    private Unbinder unbinder;

    @BindView(R.id.emblem_visitor)
    ImageView emblemVisitorImageView;

    @BindView(R.id.score_view)
    TextView scoreTextView;

    @BindView(R.id.emblem_home)
    ImageView emblemHomeImageView;

    @BindView(R.id.team_home_name)
    TextView teamHomeTextView;

    @BindView(R.id.team_away_name)
    TextView teamAwayTextView;

    @BindView(R.id.reload_view)
    TextView reloadTextView;


    @Inject
    Picasso mPicasso;

    private int maxWidth;
    private int maxHeight;

    /**
     * Shows the countdown if it is hidden, for example 15 gives "Reload in 15 Sek.". The null
     * check covers calls while the view is detached.
     */
    public void reloadTextView(int reloadTime) {
        if (reloadTextView != null) {
            if (reloadTextView.getVisibility() == View.GONE) {
                reloadTextView.setVisibility(View.VISIBLE);
            }

            reloadTextView.setText(String.format("Reload in %d Sek.", reloadTime));
        }
    }

    /**
     * Hides the countdown again; no null check, so call it only while attached.
     */
    public void goneTime() {
        if (reloadTextView.getVisibility() == View.VISIBLE) {
            reloadTextView.setVisibility(View.GONE);
        }
    }

    public LiveTickerScoreView(Context context) {
        super(context);
        init(context, null);
    }

    public LiveTickerScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // Injection comes first so mPicasso is set before any emblem is loaded.
        ScpApplication.injector(getContext()).inject(this);
        setOrientation(HORIZONTAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view makes the layout's children its own, which is why
        // ButterKnife.bind(this) can find them.
        inflater.inflate(R.layout.live_ticker_score_view, this, true);

        unbinder = ButterKnife.bind(this);

        maxWidth = getResources().getDimensionPixelOffset(R.dimen.emblem_live_ticker_max_width);
        maxHeight = getResources().getDimensionPixelOffset(R.dimen.emblem_live_ticker_max_height);
    }

    public void showEmblemHome(String url) {
        showBitmap(url, emblemHomeImageView);
    }

    public void showEmblemVisitor(String url) {
        showBitmap(url, emblemVisitorImageView);
    }

    private void showBitmap(String url, ImageView imageView) {
        mPicasso.load(url).transform(new BitmapTransform(maxWidth, maxHeight)).into(imageView);
    }

    public void setScore(int home, int away) {
        // For example 2 and 1 give "2 : 1".
        scoreTextView.setText(String.format("%d : %d", home, away));
    }

    public void setTeams(String home, String away) {
        teamHomeTextView.setText(home);
        teamAwayTextView.setText(away);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again after an earlier detach; init made the first binding.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Until the view is attached again, the bound view fields are null; only reloadTextView()
        // guards against that.
        unbinder.unbind();
        unbinder = null;
    }
}
