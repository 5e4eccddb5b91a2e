/*
 * A FormEditText set up by every constructor as a single-line, horizontally scrolling password
 * field whose typed characters are masked.
 */
package de.rentevex.apps.scp.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;

import com.andreabaccega.widget.FormEditText;

public class PasswordEditor extends FormEditText {
    public PasswordEditor(Context context) {
        super(context);
        init();
    }

    public PasswordEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // A password input type switches the font to monospace, so the default typeface is
        // restored after it.
        setTypeface(Typeface.DEFAULT);
        setHorizontallyScrolling(true);
        setHorizontalFadingEdgeEnabled(true);
    }
}
