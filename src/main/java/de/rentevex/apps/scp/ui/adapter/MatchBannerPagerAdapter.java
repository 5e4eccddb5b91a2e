/*
 * Pager adapter that shows one match preview per page: the score, both team names with remotely
 * loaded emblems, and the match date. adapt replaces the preview list, closing the old one if it
 * is Closeable, and notifies the pager. Each page is inflated fresh, its views are bound onto the
 * adapter's own fields with ButterKnife, and those fields are filled at once. The fields therefore
 * refer only to the most recently built page.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Preview;
import de.rentevex.apps.scp.view.PicassoTextView;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class MatchBannerPagerAdapter extends PagerAdapter {
    /**
     * Reassigned for each page in instantiateItem and valid only right after that binding.
     */
    @BindView(R.id.scoreline_view)
    TextView scorelineView;
    @BindView(R.id.team_one_view)
    PicassoTextView teamOneView;
    @BindView(R.id.team_two_view)
    PicassoTextView teamTwoView;
    @BindView(R.id.score_date)
    TextView scoreDate;

    private Context mContext;
    private final int maxWidth;
    private final int maxHeight;

    protected List<Preview> elements = Collections.emptyList();

    public MatchBannerPagerAdapter(Context context) {
        mContext = context;
        maxWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_width);
        maxHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.emblem_small_max_height);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


    public void adapt(List<Preview> preview) {
        if (preview != null) {
            swap(preview);
        } else {
            swap(Collections.<Preview>emptyList());
        }
    }

    private void swap(List<Preview> result) {
        if (elements instanceof Closeable) {
            try {
                ((Closeable) elements).close();
            } catch (IOException e) {
                // nop
            }
        }
        elements = result;
        notifyDataSetChanged();
    }

    @Override
    public View instantiateItem(ViewGroup collection, int position) {
        Preview preview = elements.get(position);
        // Inflated without a parent; the view is added to the collection by hand below.
        View resultView = LayoutInflater.from(mContext).inflate(R.layout.scoreline_view, null, false);
        // Binding must come before the setText calls, which use the fields it assigns.
        ButterKnife.bind(this, resultView);

        scorelineView.setText(String.format("%s : %s", preview.goalsHome, preview.goalsGuest));
        teamOneView.setText(preview.teamHome);
        teamOneView.setCompoundDrawableRemote(preview.homeEmblem, maxWidth, maxHeight);
        // The guest team is right-aligned, opposite the home team.
        teamTwoView.setAlign("right");
        teamTwoView.setText(preview.teamGuest);
        teamTwoView.setCompoundDrawableRemote(preview.guestEmblem, maxWidth, maxHeight);
        scoreDate.setText(preview.matchDate);
        collection.addView(resultView);
        return resultView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are removed and inflated again when next needed; nothing is cached.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per preview, with no wrap-around; a null list passed to adapt yields zero
        // pages.
        return elements.size();
    }
}
