/*
 * Feeds a drawer list with a mix of section headers and entries, letting each Item's isSection
 * flag decide both whether its row can be clicked and which of two row layouts it gets.
 * getItemViewType and getViewTypeCount let the list hand getView only recycled rows of the same
 * layout, so getView reuses a row as is and only rebinds its text and icon. getView treats section
 * items as SectionItem and all others as EntryItem.
 */
package de.rentevex.apps.scp.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.adapter.ViewHolder;

import java.util.List;

public class EntryAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getItem read it on each call.
     */
    private final List<Item> mItems;
    private final LayoutInflater mLayoutInflater;
    private Context mContext;

    public EntryAdapter(Context context, List<Item> items) {
        this.mContext = context;
        this.mItems = items;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // False makes the list ask isEnabled for each row instead of treating every row as
        // clickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return !getItem(position).isSection();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Item getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // MENU_ITEM maps to 0 and SECTION_ITEM to 1, both within the two types reported by
        // getViewTypeCount.
        return getItem(position).isSection() ? ViewType.SECTION_ITEM.ordinal() : ViewType.MENU_ITEM.ordinal();
    }

    @Override
    public int getViewTypeCount() {
        return ViewType.values().length;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row already has the layout for this view type, so inflation happens only when
        // the list has none to reuse.
        if (view == null) {
            if (getItemViewType(position) == ViewType.SECTION_ITEM.ordinal())
                view = mLayoutInflater.inflate(R.layout.list_item_menu_section, parent, false);
            else
                view = mLayoutInflater.inflate(R.layout.list_item_entry, parent, false);
        }

        Item item = getItem(position);
        if (getItemViewType(position) == ViewType.SECTION_ITEM.ordinal()) {
            SectionItem sectionItem = (SectionItem) item;
            final TextView sectionTitle = ViewHolder.get(view, R.id.list_item_section_text);
            sectionTitle.setText(sectionItem.getTitle());
        } else {
            EntryItem entryItem = (EntryItem) item;
            final TextView entryTitle = ViewHolder.get(view, R.id.list_item_entry_title);
            // A zero resource id means no icon, and clears any icon a recycled row set before.
            if (entryItem.imageResId != 0) {
                Drawable mDrawable = mContext.getResources().getDrawable(entryItem.imageResId);
                entryTitle.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
            } else {
                entryTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            entryTitle.setText(entryItem.title);
        }
        return view;
    }

    private enum ViewType {
        MENU_ITEM,
        SECTION_ITEM
    }
}
