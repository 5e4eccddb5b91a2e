/*
 * Flattens grouped match-day data into one list of match rows for a sticky-header list, with one
 * header per group. setList fills the group names and the rows together, each row storing the
 * index of its group's name, so getHeaderView and getHeaderId read that index back; rows and names
 * must therefore always be rebuilt together. Each match row shows both teams' emblems and names,
 * the score, the match day and the kick-off text.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Matches;
import de.rentevex.apps.scp.data.api.entities.MatchesResponse;
import de.rentevex.apps.scp.view.PicassoTextView;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MatchesAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final Context mContext;
    /**
     * Group names in input order; a row's header index points into this list.
     */
    private final List<String> matchDays = new ArrayList<>();
    private List<Row> mRows = new ArrayList<>();
    /**
     * Emblem bounds in pixels, read once from dimension resources and passed to every emblem load.
     */
    private final int maxWidth;
    private final int maxHeight;

    public MatchesAdapter(Context context) {
        this.mContext = context;

        maxWidth = this.mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_width);
        maxHeight = this.mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_height);
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows without match data are not clickable, which is why areAllItemsEnabled reports
        // false.
        return getItem(position).dataMatches != null;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_section, parent, false);
        }

        TextView viewById = ViewHolder.get(convertView, R.id.list_item_section_text);
        // The header index doubles as the position in matchDays, so the text is the name of the
        // row's group.
        viewById.setText(matchDays.get(getHeaderIndex(position)));

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Rows of the same group share an id, which the sticky-header list uses to tell where one
        // section ends and the next begins.
        return getHeaderIndex(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View row;
        if (convertView == null) {
            row = LayoutInflater.from(mContext).inflate(R.layout.item_matchdays, parent, false);
        } else {
            row = convertView;
        }
        final TextView textViewScoreline = ViewHolder.get(row, R.id.matches_scoreline_text_view);
        final PicassoTextView textViewTeamHome = ViewHolder.get(row, R.id.matches_team_home_text_view);
        final PicassoTextView textViewTeamGuest = ViewHolder.get(row, R.id.matches_team_guest_text_view);
        final TextView textViewMatchDay = ViewHolder.get(row, R.id.matches_match_day_text_view);
        final TextView textViewStartOfPlay = ViewHolder.get(row, R.id.matches_start_of_play_text_view);

        final Matches dataMatches = getItem(position).dataMatches;

        loadEmblem(dataMatches.team1LogoHigh, textViewTeamHome);
        loadEmblem(dataMatches.team2LogoHigh, textViewTeamGuest);

        // Goals are shown as given, e.g. team 1 with 2 and team 2 with 1 become "2 : 1".
        textViewScoreline.setText(String.format("%s : %s", dataMatches.team1Tore, dataMatches.team2Tore));
        textViewTeamHome.setText(dataMatches.team1Name);
        textViewTeamGuest.setText(dataMatches.team2Name);
        textViewMatchDay.setText(dataMatches.spieltag);
        textViewStartOfPlay.setText(String.format("%s %s", dataMatches.wochentag, dataMatches.spielbeginn));

        return row;
    }

    private void loadEmblem(String url, PicassoTextView teamView) {
        teamView.setCompoundDrawableRemote(url, maxWidth, maxHeight);
    }

    /**
     * For example, group A with two matches and group B with one give rows (m1,0), (m2,0), (m3,1)
     * and matchDays [A, B]; a group with no matches still adds its name but no row.
     */
    public void setList(final List<MatchesResponse.MatchesData> matches) {
        mRows.clear();
        matchDays.clear();
        for (MatchesResponse.MatchesData data : matches) {
            matchDays.add(data.name);
            for (Matches m : data.daten) {
                // matchDays.size()-1 is the index of the name added just above for this group.
                mRows.add(new Row(m, matchDays.size()-1));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Row getItem(int position) {
        return mRows.get(position);
    }

    protected int getHeaderIndex(int position) {
        final int headerId = getItem(position).headerId;
        // A header id of -1 stands for the last group in matchDays.
        return headerId == -1 ? matchDays.size()-1 : headerId;
    }

    @Override
    public boolean isEmpty() {
        return mRows.isEmpty();
    }

    public static class Row {
        public final Matches dataMatches;
        public final int headerId;

        public Row(Matches dataMatches, int headerId) {
            this.dataMatches = dataMatches;
            this.headerId = headerId;
        }
    }
}
