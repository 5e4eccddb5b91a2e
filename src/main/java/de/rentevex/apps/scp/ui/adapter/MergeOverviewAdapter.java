/*
 * Concatenates three child adapters into one sticky-header list in the order goals, then cards,
 * then substitutions, with one header per section. Every position lookup recomputes the section
 * boundaries from the children's current counts, so nothing is cached here. A shared observer
 * registered on all three children forwards any change as a change of this adapter, keeping the
 * combined list in step.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import de.rentevex.apps.scp.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MergeOverviewAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private final LayoutInflater mInflater;

    private final CardAdapter mCardAdapter;
    private final GoalsAdapter mGoalsAdapter;
    private final SubstituteAdapter mSubstitutionsAdapter;

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // With 2 goals and 3 cards, positions 0-1 are labelled "Tore", 2-4 "Karten" and 5 onward
        // "Spielerwechsel"; an empty section simply has no positions.
        final int cardSectionOffset = mCardAdapter.getCount();
        final int goalSectionOffset = mGoalsAdapter.getCount();

        SectionViewHolder sectionViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.header, parent, false);
            sectionViewHolder = new SectionViewHolder(convertView);
            // The holder is kept on the header view so a recycled header skips the view lookup.
            convertView.setTag(sectionViewHolder);
        } else {
            sectionViewHolder = (SectionViewHolder) convertView.getTag();
        }

        if (goalSectionOffset > position) {
            sectionViewHolder.mText1.setText("Tore");
        } else if (goalSectionOffset+cardSectionOffset > position) {
            sectionViewHolder.mText1.setText("Karten");
        } else {
            sectionViewHolder.mText1.setText("Spielerwechsel");
        }

        return convertView;
    }

    /**
     * Ids 1, 2 and 3 follow the same boundaries as getHeaderView, so each section keeps one sticky
     * header.
     */
    @Override
    public long getHeaderId(int position) {
        final int cardSectionOffset = mCardAdapter.getCount();
        final int goalSectionOffset = mGoalsAdapter.getCount();

        if (goalSectionOffset > position) {
            return 1;
        } else if (goalSectionOffset+cardSectionOffset > position) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Turns a change in any child adapter into a change of this adapter, so the list redraws with
     * the new counts.
     */
    private class CustomDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    }

    public MergeOverviewAdapter(Context context, CardAdapter cardAdapter, GoalsAdapter goalsAdapter, SubstituteAdapter substituteAdapter) {
        CustomDataSetObserver dataSetObserver = new CustomDataSetObserver();

        mCardAdapter = cardAdapter;
        mCardAdapter.registerDataSetObserver(dataSetObserver);

        mGoalsAdapter = goalsAdapter;
        mGoalsAdapter.registerDataSetObserver(dataSetObserver);

        mSubstitutionsAdapter = substituteAdapter;
        mSubstitutionsAdapter.registerDataSetObserver(dataSetObserver);

        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mCardAdapter.getCount() + mGoalsAdapter.getCount() + mSubstitutionsAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        final int cardSectionOffset = mCardAdapter.getCount();
        final int goalSectionOffset = mGoalsAdapter.getCount();
        if (goalSectionOffset > position) {
            return mGoalsAdapter.getItem(position);
        } else if (cardSectionOffset+goalSectionOffset > position) {
            // Positions past the goal section are shifted back by the goal count, e.g. position 3
            // with 2 goals is card 1.
            return mCardAdapter.getItem(position-goalSectionOffset);
        }
        // Substitution positions subtract both earlier sections, e.g. position 6 with 2 goals and
        // 3 cards is substitution 1.
        return mSubstitutionsAdapter.getItem(position-goalSectionOffset-cardSectionOffset);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int cardSectionOffset = mCardAdapter.getCount();
        final int goalSectionOffset = mGoalsAdapter.getCount();
        if (goalSectionOffset > position) {
            return mGoalsAdapter.getView(position, convertView, parent);
        } else if (cardSectionOffset+goalSectionOffset > position) {
            // getView uses the same offsets as getItem, so each child receives an index within its
            // own list.
            return mCardAdapter.getView(position-goalSectionOffset, convertView, parent);
        }

        return mSubstitutionsAdapter.getView(position-goalSectionOffset-cardSectionOffset, convertView, parent);
    }
}
