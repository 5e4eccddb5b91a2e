/*
 * Shows one piece of HTML content in a WebView, fetched by id through an injected provider
 * factory. The base class drives the flow: initialArguments reads the id and title from the Bundle
 * built by getArgs, subscribeToObservable builds a cached observable bound to this fragment, and
 * bindView renders the InformationResponse it delivers. The fragment is retained, so its fields
 * survive configuration changes.
 */
package de.rentevex.apps.scp.ui.content;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.InformationResponse;
import de.rentevex.apps.scp.data.api.provider.ContentItemProviderFactory;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment;

import javax.inject.Inject;

import rx.android.observables.AndroidObservable;

public class ContentFragment extends ScpReactiveFragment<InformationResponse> {
	public final static String ARG_ID = "de.rentevex.apps.scp.ui.content.ContentFragment.id";
	public final static String ARG_TITLE = "de.rentevex.apps.scp.ui.content.ContentFragment.title";
	/**
	 * Optional flag; when it is absent, subscribeToObservable reads it as false.
	 */
	public final static String ARG_VERSION = "de.rentevex.apps.scp.ui.content.ContentFragment.version";

	@BindView(R.id.web_view)
	WebView webview;

	@Inject
	ContentItemProviderFactory mContentItemProviderFactory;
	
	private String mContentId, mTitle;

	public ContentFragment() {
		setRetainInstance(true);
	}

	public static Bundle getArgs(String id, String title) {
		final Bundle bundle = new Bundle();
		bundle.putString(ARG_ID, id);
		bundle.putString(ARG_TITLE, title);

		return bundle;
	}
	
	/**
	 * Use this form when the provider must get the version flag; the two-argument form leaves it
	 * unset, which reads as false.
	 */
	public static Bundle getArgs(String id, String title, boolean version) {
		final Bundle bundle = new Bundle();
		bundle.putString(ARG_ID, id);
		bundle.putString(ARG_TITLE, title);
		bundle.putBoolean(ARG_VERSION, version);

		return bundle;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = super.onCreateView(inflater, container, savedInstanceState);

		// Inflates the WebView layout into the view returned by the base class, so that view must
		// be a ViewGroup; ButterKnife then binds webview from it.
		inflater.inflate(R.layout.webview, (ViewGroup) view);
		ButterKnife.bind(this, view);

		// Opaque form of the same color that bindView puts in place of the background image.
		webview.setBackgroundColor(0xFF326594);

		webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		webview.getSettings().setDisplayZoomControls(false);

		return view;
	}

	@Override
	protected void initialArguments() {
		mContentId = getArguments().getString(ARG_ID);
		mTitle = getArguments().getString(ARG_TITLE);
	}

	@Override
	protected void bindView(InformationResponse informationResponse) {
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// screen width in density-independent pixels
		int displayWidth = (int) Math.ceil(metrics.widthPixels / (metrics.densityDpi / 160.0));

		// displayWidth converts pixels to 160-dpi units and rounds up: 1080 px at 480 dpi gives
		// 1080 / 3.0 = 360, so the HTML's fixed max-width:320px; becomes max-width:360px; and the
		// content spans the screen.
		String data = informationResponse.text;
		// Swaps the background image reference for a plain color that matches the WebView
		// background.
		data = data.replace("url('bgNewsContent.png')", "#326594");
		
		data = data.replace("max-width:320px;", "max-width:" + displayWidth + "px;");

		webview.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
	}
	
	@Override
	protected void subscribeToObservable() {
		// cache() lets later subscribers share one fetched result instead of requesting again;
		// bindFragment ties delivery to this fragment.
		mObservable = AndroidObservable.bindFragment(this, mContentItemProviderFactory.create(mContentId, getArguments().getBoolean(ARG_VERSION, false)).newObservable().cache());
	}

	@Override
	public String getTitle() {
		return mTitle;
	}
}
