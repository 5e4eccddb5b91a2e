package de.rentevex.apps.scp.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpFragment;

/**
 * Shows a web page or a page of the app's assets, with its title in the action bar.
 */
public class WebViewFragment extends ScpFragment {
    /**
     * The keys start with the class name, so they cannot clash with other entries in the same
     * bundle.
     */
    public static final String ARG_URL = "de.rentevex.apps.scp.ui.WebViewFragment.url";
    public static final String ARG_TITLE = "de.rentevex.apps.scp.ui.WebViewFragment.title";

    /**
     * These must be the fragment's arguments before it is shown, because onCreateView and getTitle
     * read getArguments() without a null check.
     */
    public static Bundle getArgs(String url, String title) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putString(ARG_TITLE, title);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview, container, false);
        WebView webView = (WebView) view.findViewById(R.id.web_view);
        // Links open inside the fragment instead of leaving the app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(ARG_URL));
        return view;
    }

    @Override
    public String getTitle() {
        return getArguments().getString(ARG_TITLE);
    }
}
