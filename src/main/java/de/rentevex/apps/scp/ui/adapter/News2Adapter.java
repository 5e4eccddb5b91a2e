/*
 * Feeds a RecyclerView with news cards, each showing title, headline, creation date and image.
 * updateList swaps in the list and redraws everything; until it is called the list is null and the
 * count is 0. Tapping a card opens its detail screen through the hosting activity's navigation,
 * looked up from the tapped holder's position.
 */
package de.rentevex.apps.scp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.ui.MainActivity;
import de.rentevex.apps.scp.view.ScpImageView;

import java.util.List;

public class News2Adapter extends RecyclerView.Adapter<News2Adapter.ViewHolder> {
    private Context context;
    /**
     * Null until updateList runs; read both by binding and by the click handler at tap time, so a
     * tap uses whatever list is current then.
     */
    List<News> news;

    /**
     * The context must be a MainActivity, because the click handler casts it to reach the
     * navigation.
     */
    public News2Adapter(Context context) {
        this.context = context;
    }

    /**
     * Views are looked up once per holder here, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView headline;
        private final ScpImageView scpImageView;
        private final TextView createDateTextView;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.it_news_title);
            headline = (TextView) view.findViewById(R.id.it_news_headline);
            scpImageView = (ScpImageView) view.findViewById(R.id.webimage);
            createDateTextView = (TextView) view.findViewById(R.id.create_date_view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_news, parent, false);
        final ViewHolder viewHolder = new ViewHolder(v);
        // The listener is set once per created view and reads the holder's current position on
        // each tap, so it stays correct after the holder is rebound to another item.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NewsFragment puts a header row at position 0, so the news at list index i sits at
                // adapter position i + 1.
                final int position = viewHolder.getAdapterPosition() - 1;
                ((MainActivity) context).getNavigation().showNewsDetailsActivity(news.get(position), news.get(position).title);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        News news = getItem(position);

        holder.headline.setText(news.headline);
        holder.title.setText(news.title);
        holder.createDateTextView.setText(news.createDate.format("DD.MM.YYYY"));
        holder.scpImageView.loadNews(news);
    }

    private News getItem(int position) {
        return news.get(position);
    }

    @Override
    public int getItemCount() {
        return news != null ? news.size() : 0;
    }

    public void updateList(List<News> news) {
        this.news = news;
        notifyDataSetChanged();
    }
}
