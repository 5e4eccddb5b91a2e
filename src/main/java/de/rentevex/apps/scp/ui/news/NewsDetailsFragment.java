/*
 * Shows one news article in a header, a WebView and an image, and offers it through a share
 * action. onCreate reads the article and title from the arguments, and onCreateView binds the
 * views and shows progress. onActivityCreated subscribes to getBody, which cleans the HTML on an
 * I/O thread. Its onNext stores both HTML variants, rebuilds the options menu so sharing gets the
 * body, and fills the views. onDestroyView cancels the subscription before releasing the view
 * bindings.
 */
package de.rentevex.apps.scp.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.data.api.entities.News;
import de.rentevex.apps.scp.ui.FragmentContract;
import de.rentevex.apps.scp.ui.base.ScpFragment;
import de.rentevex.apps.scp.util.ListTagHandler;
import de.rentevex.apps.scp.view.PlaceholderTagProgressBar;
import de.rentevex.apps.scp.view.SquareViewAnimator;

import javax.inject.Inject;

import org.fakereplace.com.google.common.base.Preconditions;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsDetailsFragment extends ScpFragment implements FragmentContract {

  public static final String ARG_NEWS  = "de.rentevex.apps.scp.ui.news.NewsDetailsFragment.news";
  public static final String ARG_TITLE  = "de.rentevex.apps.scp.ui.news.NewsDetailsFragment.title";

  /**
   * Builds the bundle that onCreate reads back; news must not be null, because getBody
   * dereferences its text.
   */
  public static Bundle getArgs(News news, String title) {
    Bundle bundle = new Bundle();
    bundle.putParcelable(ARG_NEWS, news);
    bundle.putString(ARG_TITLE, title);
    return bundle;
  }

  @BindView(R.id.textHeader) TextView mTextHeader;
  @BindView(R.id.wv_news_detail_text) WebView mWbText;
  @BindView(R.id.webimage) ImageView mImageView;
  @BindView(R.id.loading) ProgressBar mSpinner;
  @BindView(R.id.news_animator) SquareViewAnimator animator;

  @Inject Picasso mPicasso;

  private PlaceholderTagProgressBar placeholder;
  private Unbinder unbinder;
  private News news;
  private String mTitle;
  /**
   * Holds the cleaned article with its h1 headings and feeds the share intent; null until the
   * first onNext.
   */
  String body;
  /**
   * Same HTML without h1 elements; this is what bindView puts into the WebView.
   */
  String bodyNoTitle;
  protected Subscription subscription;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    news = getArguments().getParcelable(ARG_NEWS);
    mTitle = getArguments().getString(ARG_TITLE);
    // we need to show the sharebutton in the actionbar
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_news_details, container, false);
    unbinder = ButterKnife.bind(this, view);
    placeholder = new PlaceholderTagProgressBar(this.animator, R.id.content_container);
    // Progress shows from the start; the observer in onActivityCreated turns it off on completion
    // or error.
    placeholder.setShowProgress(true);
    return view;
  }

  /**
   * Parses news.text with Jsoup and removes every img and div.video element from the body. It then
   * emits one pair: first that HTML, then the same HTML with h1 elements also removed. For a body
   * holding an h1, a paragraph and an img, first keeps the heading and paragraph, and second keeps
   * only the paragraph. Parsing runs on the io scheduler and delivery on the main thread, so the
   * observer may touch views.
   */
  public Observable<Pair<String, String>> getBody(final News news) {
    return Observable.create(new Observable.OnSubscribe<Pair<String, String>>() {
      @Override public void call(Subscriber<? super Pair<String, String>> subscriber) {
        Document doc = Jsoup.parse(news.text);
        Elements body = doc.select("body");
        body.select("img").remove();
        body.select("div.video").remove();
        String bodyString = body.toString();
        // This removal mutates the same parsed document, which is why bodyString is serialized
        // first.
        body.select("h1").remove();
        String bodyNoTitleString = body.toString();
        Preconditions.checkNotNull(bodyNoTitleString, "bodyNoTitleString cannot be null");
        Preconditions.checkNotNull(bodyNoTitleString, "bodyString cannot be null");
        subscriber.onNext(new Pair<String, String>(bodyString, bodyNoTitleString));
        subscriber.onCompleted();
      }
    }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * On the first call body is still null, so no share intent is set; onNext invalidates the menu
   * so this runs again once body exists.
   */
  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.share_menu, menu);
    final MenuItem item = menu.findItem(R.id.share);
    if (body != null) {
      ShareActionProvider shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
      Intent shareIntent = getDefaultShareIntent(news.headline, body);
      if (shareIntent != null) {
        shareActionProvider.setShareIntent(shareIntent);
      }
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  private Intent getDefaultShareIntent(String title, String content) {
    final Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/html");
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
    // The HTML becomes styled text for the receiving app, with ListTagHandler handling tags
    // Html.fromHtml does not handle itself.
    shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(content, null, new ListTagHandler()));
    return shareIntent;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The subscription is kept so onDestroyView can cancel it; bindFragment ties delivery to this
    // fragment.
    subscription = AndroidObservable.bindFragment(this, getBody(news)).subscribe(new Observer<Pair<String, String>>() {
      @Override public void onCompleted() {
        placeholder.setShowProgress(false);
      }

      @Override public void onError(Throwable throwable) {
        placeholder.setShowProgress(false);
        // On failure body stays null, so the share action never gets an intent.
        placeholder.setErrorText();
      }

      @Override public void onNext(Pair<String, String> p) {
        body = p.first;
        bodyNoTitle = p.second;
        getScpActivity().supportInvalidateOptionsMenu();
        bindView();
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mWbText = null;
  }

  @Override
  public void onDestroyView() {
    // Cancelling before unbind keeps a late onNext from reaching bindView after the view fields
    // were cleared.
    if (subscription != null) {
      subscription.unsubscribe();
    }
    super.onDestroyView();
    unbinder.unbind();
  }

  private void bindView() {
      mTextHeader.setText(news.headline);
      mWbText.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
      mWbText.setFocusable(false);
      // embed the body into the HTML template, dropping empty paragraphs
      mWbText.loadDataWithBaseURL(null, String.format(getString(R.string.body_html), bodyNoTitle.replace("<p>&nbsp;</p>", "")), "text/html", "utf-8", null );
      // fit with centerCrop scales the image to the ImageView's bounds and crops what overflows.
      mPicasso.load(news.image).fit().centerCrop().into(mImageView);
  }

  @Override
  public String getTitle() {
    // The title comes from the arguments and is null if none was passed.
    return mTitle;
  }
}
