/*
 * Feeds a gallery of Player images: newView inflates one gallery_item cell, and bindView fills
 * that cell's image view with the image of the player at that position, loaded through Picasso
 * from player.bild.
 */
package de.rentevex.apps.scp.ui.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Player;
import de.rentevex.apps.scp.ui.BindingAdapter;
import de.rentevex.apps.scp.ui.adapter.ViewHolder;

import java.util.List;

public class ImageAdapter extends BindingAdapter<Player> {

    private final Context mContext;

    public ImageAdapter(Context context, List<Player> list) {
        super(list, context);
        mContext = context;
    }

    @Override
    public View newView(int type, ViewGroup container) {
        // attachToRoot is false, so the container adds the cell itself.
        return mLayoutInflater.inflate(R.layout.gallery_item, container, false);
    }

    @Override
    public void bindView(int position, int type, View view) {
        final ImageView imageView = ViewHolder.get(view, R.id.image);
        Player player = getItem(position);
        // With no image URL nothing is loaded; a recycled view drops the previous player's image.
        if (!TextUtils.isEmpty(player.bild)) {
            // The image is scaled to fit within the player_gallery dimensions and keeps its aspect
            // ratio; inkognito shows until the load finishes.
            Picasso.with(mContext).load(player.bild).resizeDimen(R.dimen.player_gallery_width, R.dimen.player_gallery_height).centerInside().placeholder(R.drawable.inkognito).into(
                    imageView);
        } else {
            // On a recycled cell, a pending load for the last player could otherwise still finish
            // into this view.
            Picasso.with(mContext).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.inkognito);
        }
    }
}
