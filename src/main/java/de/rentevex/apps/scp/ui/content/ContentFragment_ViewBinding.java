/*
 * Binds and releases the WebView of a ContentFragment. The constructor runs the parent binding,
 * then looks up the required web_view view and stores it on the target. unbind clears that field
 * once and throws when it is called a second time.
 */
package de.rentevex.apps.scp.ui.content;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import de.rentevex.apps.scp.R;
import de.rentevex.apps.scp.ui.base.ScpReactiveFragment_ViewBinding;

public class ContentFragment_ViewBinding extends ScpReactiveFragment_ViewBinding {
  private ContentFragment target;

  @UiThread
  public ContentFragment_ViewBinding(ContentFragment target, View source) {
    super(target, source);
    this.target = target;
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.webview = null;
    super.unbind();
  }
}
