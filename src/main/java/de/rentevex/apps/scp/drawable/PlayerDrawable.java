/*
 * Draws a player in one of two modes, chosen by the constructor. With a background drawable, it
 * paints that drawable and overlays a card, one dot per goal and a substitution arrow, all sized
 * from the ratio. With a bitmap, it draws a shrunken copy of the photo and a white border, plus a
 * shirt-number box when text is set. The setters only store values and do not trigger a redraw.
 */
package de.rentevex.apps.scp.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import de.rentevex.apps.scp.data.api.entities.LiveTicker;

public class PlayerDrawable extends Drawable {

    private static final String TAG = "PlayerDrawable";

    private static final float PHOTO_BORDER_WIDTH = 9;
    private static final float TRIKOT_NUMBER_WIDTH = 2;

    private static final int PHOTO_BORDER_COLOR = 0xffffffff;

    private static final int TRIKOT_NUMBER_BORDER_COLOR = 0xff464646; // 70 70 70
    private static final int TRIKOT_NUMBER_COLOR = 0xff005896; // 0 88 150

    /**
     * Shared by every instance and set up once in the static block; draw toggles its anti-alias
     * flag around the border.
     */
    private static final Paint sStrokePaint;

    static {

        sStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sStrokePaint.setStrokeWidth(PHOTO_BORDER_WIDTH);
        sStrokePaint.setStyle(Paint.Style.STROKE);
        sStrokePaint.setColor(PHOTO_BORDER_COLOR);
    }

    private String mTrikotNumber;
    private Bitmap mBitmap;
    Paint paint = new Paint();

    /** Set for a lineup player: the round player image, with goals, card and substitution. */
    private Drawable mBackground;
    /**
     * Scales the lineup badges: size is max(8, 40 * ratio), so a ratio of 0.5 gives 20 px, and any
     * ratio below 0.2 falls back to 8.
     */
    private float mRatio;
    private int mGoals;
    private int mSubOnSubOff;
    private String mSubTime;
    private LiveTicker.CardType mCard;

    /**
     * Bitmap mode: the bitmap must be non-null, because draw and both intrinsic-size methods read
     * it without a check.
     */
    public PlayerDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public PlayerDrawable(Drawable background, Resources resources, float ratio) {
        mBackground = background;
        mRatio = ratio;
    }

    public void setGoals(int goals) {
        mGoals = goals;
    }

    /** subOnSubOff 1 marks a player who came on, 2 one who went off, at the given time. */
    public void setSubstitution(int subOnSubOff, String subTime) {
        mSubOnSubOff = subOnSubOff;
        mSubTime = subTime;
    }

    public void setCards(LiveTicker.CardType card) {
        mCard = card;
    }

    /**
     * Badges are painted after the background so they sit on top: the card at the top-left, goals
     * leftward from the top-right, and the substitution text at the bottom-left.
     */
    private void drawLineupPlayer(Canvas canvas, Rect bounds) {
        mBackground.setBounds(bounds);
        mBackground.draw(canvas);
        Paint badge = new Paint(Paint.ANTI_ALIAS_FLAG);
        float size = Math.max(8, 40 * mRatio);
        if (mCard != null) {
            // Any non-null card other than YELLOW is painted red.
            badge.setColor(mCard == LiveTicker.CardType.YELLOW ? Color.YELLOW : Color.RED);
            canvas.drawRect(bounds.left, bounds.top, bounds.left + size * 0.7f, bounds.top + size, badge);
        }
        badge.setColor(Color.WHITE);
        for (int i = 0; i < mGoals; i++) {
            // Dot i sits i sizes left of the first; with size 20 and right 200, the centres fall
            // at 190, 170 and 150.
            canvas.drawCircle(bounds.right - size / 2 - i * size, bounds.top + size / 2, size / 2, badge);
        }
        // Values other than 1 and 2, including the default 0, draw no marker; a null time draws
        // the arrow alone.
        if (mSubOnSubOff == 1 || mSubOnSubOff == 2) {
            badge.setColor(mSubOnSubOff == 1 ? Color.GREEN : Color.RED);
            badge.setTextSize(size);
            canvas.drawText((mSubOnSubOff == 1 ? "\u25B2 " : "\u25BC ") + (mSubTime == null ? "" : mSubTime),
                    bounds.left, bounds.bottom - size / 4, badge);
        }
    }

    @Override
    public void draw(Canvas canvas) {

        if (mBackground != null) {
            drawLineupPlayer(canvas, getBounds());
            return;
        }

        Rect bounds = getBounds();

        int pictureWidth = mBitmap.getWidth();
        int pictureHeight = mBitmap.getHeight();

        // Shrinks the photo by 50 px in width and 4 px in height, using the smaller factor to keep
        // the aspect; a 200x300 bitmap gives 0.75 and 0.987, so it becomes 150x225.
        float scaleX = (pictureWidth - 50) / (float) pictureWidth;
        float scaleY = (pictureHeight - 4) / (float) pictureHeight;

        float scale = Math.min(scaleX, scaleY);
        // A new scaled bitmap is allocated on every draw.
        Bitmap bitmap = Bitmap.createScaledBitmap(mBitmap, (int) (pictureWidth * scale),
                (int) (pictureHeight * scale), true);

        canvas.drawBitmap(bitmap, bounds.left, bounds.top, paint);

        // Anti-aliasing is turned off only for this rectangle, then turned back on, since the
        // paint is shared across instances.
        sStrokePaint.setAntiAlias(false);
        canvas.drawRect(30, 4, bitmap.getWidth() + 4 + bounds.left,
                bitmap.getHeight() + 4 + bounds.top, sStrokePaint);
        sStrokePaint.setAntiAlias(true);

        if (mTrikotNumber != null) {
            drawTrikot(canvas, 0, 100, 100, 100);
        }
    }

    private void drawTrikot(Canvas canvas, int left, int top, int width, int height) {

        // The text is 70% of the box height; with height 100 the size is 70, and the baseline
        // lands at top + 50 + 35 - 8 under integer division, which is 77 px below top.
        int textSize = (int) (height * 0.70);

        final Paint paint = new Paint();
        paint.setColor(TRIKOT_NUMBER_COLOR);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(TRIKOT_NUMBER_WIDTH);
        Rect rectTrikot = new Rect(left, top, left + width, top + height);
        canvas.drawRect(rectTrikot, paint);

        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        // Vertically centre the number, nudged up slightly for the text baseline
        canvas.drawText(mTrikotNumber, left + width / 2,
                top + height / 2 + textSize / 2 - textSize / 8, paint);

    }

    public void setText(String trikotNumber) {
        this.mTrikotNumber = trikotNumber;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        if (mBackground != null) {
            super.setBounds(left, top, right, bottom);
            return;
        }

        // Bitmap mode enlarges the requested bounds: left moves by 35 and top by 9, bottom grows
        // by the intrinsic height, and right grows by that height plus 90.
        bottom += getIntrinsicHeight();
        super.setBounds(left + 35, top + 9, right + getIntrinsicHeight() + 90, bottom);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public int getIntrinsicWidth() {
        if (mBackground != null) {
            return mBackground.getIntrinsicWidth();
        }
        return mBitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        if (mBackground != null) {
            return mBackground.getIntrinsicHeight();
        }
        // Reports 60 px less than the bitmap height, so a 200 px bitmap gives 140, which setBounds
        // then adds to the bottom.
        return mBitmap.getHeight() - 60;
    }
}
