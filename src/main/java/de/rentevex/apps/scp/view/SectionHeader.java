/*
 * A compound header row that inflates a layout holding a divider, a title and a subtitle, then
 * applies color, title and subtitle values from the XML attributes. One color tints both the title
 * text and the divider. The subtitle is hidden whenever its text is blank, and each change of
 * subtitle text checks this again.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import de.rentevex.android.library.widgets.TextView;
import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.util.Strings;

public class SectionHeader extends RelativeLayout {

    @butterknife.BindView(R.id.divider) View divider;
    @butterknife.BindView(android.R.id.text1) TextView title;
    @butterknife.BindView(android.R.id.text2) TextView subtitle;

    /**
     * The order here fixes the TypedArray indices read in the constructor: 0 is color, 1 is title
     * and 2 is subtitle.
     */
    int[] arrAttr = {
            android.R.attr.color,
            R.attr.title,
            R.attr.subtitle
    };

    public SectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.section_header, this);
        // Binding has to follow inflate, because the divider and text views exist only once the
        // layout is inflated into this view.
        butterknife.ButterKnife.bind(this);

        TypedArray array = context.obtainStyledAttributes(attrs, arrAttr);

        int titleColor = array.getColor(0, 0);

        // 0 is both the default and transparent, so a fully transparent color in XML leaves the
        // layout's own colors unchanged.
        if (titleColor != 0) {
            setTitleColor(titleColor);
        }

        // A missing attribute gives null text, and for the subtitle that then drives the
        // visibility check.
        setTitle(array.getText(1));
        setSubtitle(array.getText(2));
        // The TypedArray is recycled only after all three values have been read.
        array.recycle();
    }

    public SectionHeader(Context context) {
        this(context, null);
    }

    private void updateSubtitleVisibility() {
        if (Strings.isBlank(subtitle.getText())) {
            subtitle.setVisibility(GONE);
        } else {
            subtitle.setVisibility(VISIBLE);
        }
    }

    public void setSubtitle(int resId) {
        // The resource id is resolved to a string first so the visibility check also runs for
        // resource-based text.
        setSubtitle(getContext().getString(resId));
    }

    public void setSubtitle(CharSequence text) {
        subtitle.setText(text);
        updateSubtitleVisibility();
    }

    public void setSubtitleColor(int color) {
        subtitle.setTextColor(color);
    }

    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitleColor(int color) {
        divider.setBackgroundColor(color);
        title.setTextColor(color);
    }
}
