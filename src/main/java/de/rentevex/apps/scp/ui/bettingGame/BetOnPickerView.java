/*
 * Builds a vertical column in code: an emblem image on top, then a plus and a minus button, all
 * centred horizontally. Both buttons report the team number last given to setTeam to the current
 * listener. Plus goes through onUpdatePlusScore and minus through onUpdateMinusScore. The view
 * keeps no score of its own.
 */
package de.rentevex.apps.scp.ui.bettingGame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

/**
 * Picks the goals of one team: the team's emblem with a plus and a minus button that report to
 * the listener for the team set here.
 */
public class BetOnPickerView extends LinearLayout {

    /**
     * The team argument is whatever int was last passed to setTeam, 0 if it was never called.
     */
    public interface OnUpdateScoreListener {
        void onUpdatePlusScore(int team);

        void onUpdateMinusScore(int team);
    }

    private final ImageView mEmblem;
    private int mTeam;
    private OnUpdateScoreListener mListener;

    public BetOnPickerView(Context context) {
        this(context, null);
    }

    public BetOnPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mEmblem = new ImageView(context);
        addView(mEmblem, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(button(context, "+", true), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(button(context, "-", false), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The plus flag is fixed when the button is made. mTeam and mListener are read at click time,
     * so later setTeam or setListener calls affect buttons that already exist.
     */
    private Button button(Context context, String text, final boolean plus) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setListener, or after it was given null, are dropped.
                if (mListener == null) {
                    return;
                }
                if (plus) {
                    mListener.onUpdatePlusScore(mTeam);
                } else {
                    mListener.onUpdateMinusScore(mTeam);
                }
            }
        });
        return button;
    }

    public BetOnPickerView showEmblem(String imageUrl) {
        Picasso.with(getContext()).load(imageUrl).into(mEmblem);
        return this;
    }

    public BetOnPickerView setTeam(int team) {
        mTeam = team;
        return this;
    }

    public void setListener(OnUpdateScoreListener listener) {
        mListener = listener;
    }
}
