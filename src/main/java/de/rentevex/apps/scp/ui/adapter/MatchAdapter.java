/*
 * Feeds a sticky-header list of matches grouped by start time. setList walks the matches in order
 * and starts a new section whenever spielbeginn differs from the previous match's value, tagging
 * each row with its section index. Headers show that value, or a fixed notice when there is only
 * one section. Rows show both emblems, the score and the team names, and their background pulses
 * between two blues while the match status is "LIVE". A row is clickable only once the start time
 * parsed from spielbeginn has been reached.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Match;
import de.rentevex.apps.scp.util.CalendarHelper;
import de.rentevex.apps.scp.util.ColorAnimator;
import de.rentevex.apps.scp.view.PicassoTextView;

import hirondelle.date4j.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import timber.log.Timber;

public class MatchAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private final List<String> matchDays = new ArrayList<String>();

    private List<Row> mRows = new ArrayList<Row>();

    private final Context mContext;

    private final int maxWidth;
    private final int maxHeight;
    /**
     * Public static formatter that turns a parsed start Date back into a string for the date4j
     * DateTime constructor.
     */
    public static SimpleDateFormat yyyyMMddFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.GERMAN);

    public MatchAdapter(Context context) {
        this.mContext = context;
        maxWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_width);
        maxHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_height);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        Date date = null;
        try {
            // spielbeginn must match dd.MM.yyyy HH:mm:ss; a parse failure is printed and leaves
            // the row disabled.
            date = CalendarHelper.getDateFromString(getItem(position).dataMatch.spielbeginn, "dd.MM.yyyy HH:mm:ss");
            // Matches whose start is now or already past in the device time zone use the default
            // enabled state, and future matches stay disabled.
            if (DateTime.now(TimeZone.getDefault()).gteq(
                    new DateTime(yyyyMMddFormat.format(date)))) {
                return super.isEnabled(position);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }


    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View resultView = convertView;
        if (resultView == null) {
            resultView = LayoutInflater.from(mContext).inflate(R.layout.list_item_section, parent, false);
        }
        TextView textView = ViewHolder.get(resultView, R.id.list_item_section_text);
        // nur ein Spieltag in der Liste => kein Spieltermin
        if (matchDays.size() == 1) {
            textView.setText("Spieltermine sind noch nicht festgelegt.");
        } else {
            textView.setText(matchDays.get(getHeaderIndex(position)));
        }
        return resultView;
    }

    @Override
    public long getHeaderId(int i) {
        return getHeaderIndex(i);
    }

    @Override
    public int getCount() {
        return mRows.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so the animator and listener added below belong
        // to this view alone.
        View resultView = LayoutInflater.from(mContext).inflate(R.layout.item_matchday, parent, false);
        TextView scoreLine = ViewHolder.get(resultView, R.id.match_team_scoreline_text_view);
        PicassoTextView teamHome = ViewHolder.get(resultView, R.id.match_team_home_text_view);
        PicassoTextView teamGuest = ViewHolder.get(resultView, R.id.match_team_guest_text_view);

        Match row = getItem(position).dataMatch;

        // Only the exact status "LIVE" starts the pulse.
        if (!TextUtils.isEmpty(row.matchstatus) && row.matchstatus.equals("LIVE")) {
            Timber.d("live: %s", row);


            // The background fades between the two colors over 2 seconds, reversing direction and
            // repeating without end.
            final ObjectAnimator anim = ColorAnimator.ofBackgroundColor(resultView, Color.parseColor("#0065a5"), Color.parseColor("#002443"));
            anim.setDuration(2000);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setRepeatMode(ValueAnimator.REVERSE);
            anim.start();
            // The pulse runs only while the row is on screen.
            resultView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Restarts the pulse after a detach has cancelled it.
                    if (!anim.isStarted()) {
                        anim.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    anim.cancel();
                }
            });
        }
        teamHome.setCompoundDrawableRemote(row.team1LogoHigh, maxWidth, maxHeight);
        teamGuest.setCompoundDrawableRemote(row.team2LogoHigh, maxWidth, maxHeight);

        // Goals are shown as "team1 : team2", e.g. 3 and 0 give "3 : 0".
        scoreLine.setText(String.format("%s : %s", row.team1Tore, row.team2Tore));
        teamHome.setText(row.team1Name);
        teamGuest.setText(row.team2Name);

        return resultView;
    }

    /**
     * Sections and rows are rebuilt from scratch. E.g. start times T1, T1, T2, T1 give sections
     * T1, T2, T1 and rows tagged 0, 0, 1, 2, so only consecutive equal start times share a
     * section.
     */
    public void setList(List<Match> list) {
        mRows.clear();
        matchDays.clear();
        String lastMatchday = null;
        for (Match row : list) {
            if (lastMatchday == null || !lastMatchday.equals(row.spielbeginn)) {
                matchDays.add(row.spielbeginn);
                lastMatchday = row.spielbeginn;
            }
            mRows.add(new Row(row, matchDays.size()-1));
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
     * Pairs one match with the index of its section title in matchDays.
     */
    public static class Row {
        public final Match dataMatch;
        final int headerId;

        public Row(Match dataMatch, int headerId) {
            this.dataMatch = dataMatch;
            this.headerId = headerId;
        }

    }
}
