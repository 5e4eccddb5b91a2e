package de.rentevex.apps.scp.ui.base;

import android.support.annotation.UiThread;
import android.view.View;

/**
 * The list fragment binds no views of its own; the placeholder is bound by the parent binding.
 */
public class ScpReactiveListFragment_ViewBinding extends ScpReactiveFragment_ViewBinding {

  /**
   * Binds only the parent's placeholder. unbind is inherited.
   */
  @UiThread
  public ScpReactiveListFragment_ViewBinding(ScpReactiveListFragment target, View source) {
    super(target, source);
  }
}
