/*
 * A list row that shows one match: both team logos, a headline, the score, both team names and the
 * match day, all filled in by bind from a DataAbstract.
 */
package de.rentevex.apps.scp.ui.matches;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.match.DataAbstract;

public class MatchesListRow extends RelativeLayout {

    @BindView(R.id.img_team_emblem_one)
    ImageView emblemTeamOne;
    @BindView(R.id.img_team_emblem_two)
    ImageView emblemTeamTwo;
    @BindView(R.id.matches_start_of_play_text_view)
    TextView  headline;
    @BindView(R.id.txt_scoreline)
    TextView  scoreLine;
    @BindView(R.id.txt_team_name_one)
    TextView  teamOne;
    @BindView(R.id.txt_team_name_two)
    TextView  teamTwo;
    @BindView(R.id.txt_matchday)
    TextView  matchDay;

    public MatchesListRow(Context context) {
        super(context);
    }

    public MatchesListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Views are bound only in onFinishInflate, so bind works on rows inflated from XML; goals 2
     * and 1 show as "2 : 1".
     */
    public final void bind(DataAbstract data) {
        this.showImage(data.team1Logo, this.emblemTeamOne);
        this.showImage(data.team2Logo, this.emblemTeamTwo);
        this.headline.setText(data.headline);
        this.scoreLine.setText(String.format("%s : %s", data.team1Tore, data.team2Tore));
        this.teamOne.setText(data.team1Name);
        this.teamTwo.setText(data.team2Name);
        this.matchDay.setText(String.valueOf(data.spieltag));
    }

    public void showImage(String url, ImageView view) {
        // Logos are resized to 25 by 25 pixels and center-cropped before Picasso puts them into
        // the view.
        Picasso.with(this.getContext()).load(url).resize(25, 25).centerCrop().into(view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated, the first point at which the annotated fields can
        // be found.
        ButterKnife.bind(this);
    }
}
