/*
 * Compound view that shows the two team emblems, the tipped score as "home - visitor" and the
 * points text. Both constructors call init, which inflates the layout into this view and binds its
 * children, so the setters work right after construction.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.BitmapTransform;

public class BetOnScoreView extends LinearLayout {
    @BindView(R.id.emblem_visitor)
    ImageView emblemVisitorImageView;
    @BindView(R.id.emblem_home)
    ImageView emblemHomeImageView;
    @BindView(R.id.score_view)
    TextView scoreTextView;
    @BindView(R.id.bet_on_points)
    TextView pointsTextView;
    /**
     * Emblem size limits in pixels, read once from dimension resources and passed to every emblem
     * load.
     */
    private int maxWidth;
    private int maxHeight;

    public BetOnScoreView(Context context) {
        super(context);
        init(context, null);
    }

    public BetOnScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.bet_on_score_view, this);
        ButterKnife.bind(this);

        maxWidth = context.getResources().getDimensionPixelOffset(R.dimen.emblem_tip_max_width);
        maxHeight = context.getResources().getDimensionPixelOffset(R.dimen.emblem_tip_max_height);
    }

    public void showEmblemHome(String url) {
        showBitmap(url, emblemHomeImageView);
    }

    public void showEmblemVisitor(String url) {
        showBitmap(url, emblemVisitorImageView);
    }

    private void showBitmap(String url, ImageView emblemImageView) {
        // Picasso loads the image asynchronously and scales it with BitmapTransform to fit within
        // maxWidth by maxHeight before setting it.
        Picasso.with(getContext()).load(url).transform(new BitmapTransform(maxWidth, maxHeight)).into(emblemImageView);
    }

    public void setScore(int homeTipScore, int visitorTipScore) {
        // For example, scores 2 and 1 give "2 - 1".
        scoreTextView.setText(String.format("%d - %d", homeTipScore, visitorTipScore));
    }

    public void setPoints(String punkte) {
        // A missing points value shows as "-".
        pointsTextView.setText((punkte == null)? "-" : punkte);
    }
}
