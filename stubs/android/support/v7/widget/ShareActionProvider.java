package android.support.v7.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ActionProvider;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for appcompat's ShareActionProvider (appcompat-v7 is not served): an action view that
 * offers the share intent it was given through the system chooser.
 */
public class ShareActionProvider extends ActionProvider {
    private final Context mContext;
    private Intent mShareIntent;

    public ShareActionProvider(Context context) {
        super(context);
        mContext = context;
    }

    public void setShareIntent(Intent shareIntent) {
        mShareIntent = shareIntent;
    }

    @Override
    public View onCreateActionView() {
        // Appcompat shows a share-history chooser; this stub, a labeled button.
        Button button = new Button(mContext);
        button.setText("Teilen");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareIntent != null) {
                    mContext.startActivity(Intent.createChooser(mShareIntent, null));
                }
            }
        });
        return button;
    }
}
