/*
 * A ContentFragment variant that builds its own root from the placeholder layout instead of
 * calling the parent's onCreateView. It then adds a WebView layout without top padding, while
 * argument reading, loading and rendering stay inherited.
 */
package de.rentevex.apps.scp.ui.content;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;

public class ContentNoPaddingFragment extends ContentFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.placeholder, container, false);

        inflater.inflate(R.layout.webview_no_padding_top, (ViewGroup) view);
        ButterKnife.bind(this, view);

        webview.setBackgroundColor(0x326594);

        // Layer type and zoom controls are only set from API 11 on, where these methods exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webview.getSettings().setDisplayZoomControls(false);
        }

        return view;

    }
}
