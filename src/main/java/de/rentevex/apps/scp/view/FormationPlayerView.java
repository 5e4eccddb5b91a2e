/*
 * Shows one lineup player as a number badge and a name, both sized from a screen ratio. setPlayer
 * scales the views and starts an asynchronous Picasso load with this view as its target. The load
 * callbacks build a PlayerDrawable for the number's background. It overlays goals, substitution
 * and cards from the stored player on either the loaded photo or a default image. Detaching
 * cancels the pending load.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.LiveTicker;
import de.rentevex.apps.scp.drawable.PlayerDrawable;
import de.rentevex.apps.scp.ui.AspectTransformation;
import de.rentevex.apps.scp.ui.Views;

import timber.log.Timber;

public class FormationPlayerView extends NineLinearLayout implements Target {
  /**
   * Base badge size in pixels before scaling by the ratio, so a ratio of 0.5 gives 125.
   */
  protected final int PLAYER_IMAGE_SIZE = 250;

  @BindView(R.id.player_number)
  TextView mPlayerNumber;

  @BindView(R.id.player_name)
  TextView mPlayerName;

  private float mRatioX;
  private LiveTicker.Player mPlayer;

  public FormationPlayerView(Context context) {
    super(context);
    init(context, null);
  }

  public FormationPlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
  }

  /**
   * The views must already be bound by onFinishInflate. mPlayer is assigned before the load
   * because Picasso can call onPrepareLoad or onBitmapLoaded inside into(), and
   * createPlayerBackground reads mPlayer.
   */
  public void setPlayer(LiveTicker.Player player, float ratioX) {
    this.mRatioX = ratioX;
    Timber.d(player.toString());

    int playerImageSize = ((int) (PLAYER_IMAGE_SIZE * ratioX));

    mPlayerNumber.getLayoutParams().width = playerImageSize;
    mPlayerNumber.getLayoutParams().height = playerImageSize;
    mPlayerName.getLayoutParams().width = playerImageSize;
    mPlayer = player;
    Picasso.with(getContext()).load(player.image).transform(new AspectTransformation(playerImageSize,
        getContext())).into(this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding only after inflation ensures the child TextViews exist to be looked up.
    ButterKnife.bind(this);
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    createPlayerBackground(bitmap);
  }

  /**
   * A null bitmap selects the default player image, so the badge has a background while loading.
   * mRatioX from setPlayer scales the drawable.
   */
  public void createPlayerBackground(@Nullable Bitmap bitmap) {
    Drawable backgroundImage = null;
    if (bitmap != null) {
      backgroundImage = new RoundedDrawable(bitmap);
    } else {
      backgroundImage = getResources().getDrawable(R.drawable.bg_default_player);
    }
    PlayerDrawable playerDrawable = new PlayerDrawable(backgroundImage, this
        .getResources
            (), this.mRatioX);
    playerDrawable.setGoals(mPlayer.goals);
    playerDrawable.setSubstitution(mPlayer.subOnSubOff, mPlayer.subTime);
    // Cards are applied only when present, so a player without one gets no card overlay.
    if (mPlayer.card != null) playerDrawable.setCards(mPlayer.card);
    Views.setBackground(mPlayerNumber, playerDrawable);
  }

  @Override
  public void onBitmapFailed(Drawable errorDrawable) {

  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {
    createPlayerBackground(null);
  }

  /**
   * Cancelling stops Picasso from calling back into a view that is no longer attached.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    Picasso.with(getContext()).cancelRequest(this);
  }
}
