/*
 * Feeds a sticky-header list of bet-on matches grouped by season entry. setList flattens each
 * Season into rows: it appends the season name to matchDays and tags each of that season's
 * BetOnPlayList entries with the index of the name. getHeaderId and getHeaderView turn that index
 * back into the section title. Each row shows both team emblems, loaded remotely at the small
 * emblem size, along with the score, match day, weekday with start time, and the points awarded.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.BetOnPlayList;
import de.rentevex.apps.scp.data.api.entities.BettingGameMatchesResponse;
import de.rentevex.apps.scp.view.PicassoTextView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class BettingGameMatchesAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * Section titles, indexed by Row.headerId.
     */
    private final List<String> matchDays = new ArrayList<>();
    private List<Row> mRows = new ArrayList<>();
    private final Context mContext;
    /**
     * Emblem bounds in pixels, read once from dimension resources and passed to every remote
     * emblem load.
     */
    private final int maxWidth;
    private final int maxHeight;

    public BettingGameMatchesAdapter(Context context) {
        this.mContext = context;

        maxWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_width);
        maxHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_height);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled header view when one is given and inflates list_item_section only
        // otherwise.
        View resultView = convertView;
        if (resultView == null) {
            resultView = LayoutInflater.from(mContext).inflate(R.layout.list_item_section, parent, false);
        }
        TextView textView = ViewHolder.get(resultView, R.id.list_item_section_text);
        textView.setText(matchDays.get(getHeaderIndex(position)));
        return resultView;
    }

    @Override
    public long getHeaderId(int i) {
        // The header id equals the section index, so all rows with the same index share one sticky
        // header.
        return getHeaderIndex(i);
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View resultView = convertView;
        if (resultView == null) {
            resultView = LayoutInflater.from(mContext).inflate(R.layout.list_item_matchdays_bet_on, parent, false);
        }
        TextView scoreline = ViewHolder.get(resultView, R.id.txt_scoreline);
        PicassoTextView teamNameOne = ViewHolder.get(resultView, R.id.txt_team_name_one);
        PicassoTextView teamNameTwo = ViewHolder.get(resultView, R.id.txt_team_name_two);
        TextView matchDay = ViewHolder.get(resultView, R.id.txt_bet_on_matchday);
        TextView txt_bet_on_headline = ViewHolder.get(resultView, R.id.txt_bet_on_headline);
        TextView txt_points = ViewHolder.get(resultView, R.id.txt_points);

        // Each row wraps one BetOnPlayList entry that supplies every field shown below.
        BetOnPlayList row = getItem(position).dataMatches;

        loadEmblem(row.team1LogoHigh, teamNameOne);
        loadEmblem(row.team2LogoHigh, teamNameTwo);
        // Goals are shown as "team1 : team2", e.g. 2 and 1 give "2 : 1".
        scoreline.setText(String.format("%s : %s", row.team1Tore, row.team2Tore));
        teamNameOne.setText(row.team1Name);
        teamNameTwo.setText(row.team2Name);
        matchDay.setText(row.spieltag);
        txt_bet_on_headline.setText(String.format("%s %s", row.wochentag, row.spielbeginn));
        // Points are wrapped in brackets, e.g. 3 shows "(3 Pkt.)".
        txt_points.setText(String.format("(%s Pkt.)", row.auswertung));
        return resultView;
    }

    private void loadEmblem(String imageUrl, PicassoTextView textView) {
        textView.setCompoundDrawableRemote(imageUrl, maxWidth, maxHeight);
    }

    /**
     * Rows are cleared and rebuilt, and each row gets the index of the season name added just
     * before it. E.g. on a new adapter, season A with two entries and season B with one give three
     * rows tagged 0, 0 and 1. notifyDataSetChanged then redraws the list.
     */
    public void setList(List<BettingGameMatchesResponse.Season> list) {
        mRows.clear();
        for (BettingGameMatchesResponse.Season season : list) {
            matchDays.add(season.name);
            for (BetOnPlayList datum : season.daten) {
                mRows.add(new Row(datum, matchDays.size()-1));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Row getItem(int position) {
        return mRows.get(position);
    }

    protected int getHeaderIndex(int position) {
        int headerId = getItem(position).headerId;
        // A headerId of -1 falls back to the last section title.
        if (headerId == -1) {
            headerId = matchDays.size() - 1;
        }
        return headerId;
    }


    @Override
    public boolean isEmpty() {
        return mRows.isEmpty();
    }


    /**
     * Pairs one match entry with the index of its section title in matchDays.
     */
    public static class Row {
        public final BetOnPlayList dataMatches;
        public final int headerId;

        public Row(BetOnPlayList dataMatches, int headerId) {
            this.dataMatches = dataMatches;
            this.headerId = headerId;
        }
    }
}
