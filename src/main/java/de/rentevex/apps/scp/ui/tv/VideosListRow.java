/*
 * A list row that shows a video's headline, teaser and small thumbnail. Its fields are bound in
 * onFinishInflate, so bind works only on a row inflated from XML.
 */
package de.rentevex.apps.scp.ui.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.Video;

public class VideosListRow extends RelativeLayout {
    @BindView(R.id.it_news_title)
    TextView headline;

    @BindView(R.id.webimage)
    ImageView image;

    @BindView(R.id.it_news_headline)
    TextView teaser;

    public VideosListRow(Context context) {
        super(context);
    }

    public VideosListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void bind(Video video) {
        showImage(video.imageUri, image);

        headline.setText(video.headline);
        teaser.setText(video.teaser);
    }

    public void showImage(String imageUri, ImageView imageView) {
        // Picasso scales the image to 25 by 25 pixels and crops the centre, so every thumbnail
        // ends up square.
        Picasso.with(getContext())
            .load(imageUri)
            .resize(25, 25)
            .centerCrop()
            .into(imageView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding happens here, after the children exist, so the lookups can find the ids.
        ButterKnife.bind(this);
    }
}
