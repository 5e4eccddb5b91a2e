/*
 * Lifecycle plugin that turns ShowError events from the event bus into alert-style Crouton
 * messages. The @Subscribe handler does not touch any activity itself. It hands the work to the
 * plugin's scope as a DefaultLifecycleAction, whose executeInActivity receives the activity to
 * show the message in.
 */
package de.rentevex.apps.scp.ui;

import android.support.v4.app.FragmentActivity;

import com.squareup.otto.Subscribe;

import de.rentevex.apps.scp.ui.lifecycle.DefaultLifecycleAction;
import de.rentevex.apps.scp.ui.lifecycle.DefaultLifecyclePlugin;
import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.text.MessageFormat;

import javax.inject.Inject;

/**
 * Plugin to show a {@link Crouton} that all messages are based on.
 */
public class CroutonPlugin extends DefaultLifecyclePlugin {

  @Inject public CroutonPlugin() {
  }

  @Subscribe public void onShowError(final ShowError event) {
    getScope().executeAction(new DefaultLifecycleAction() {
      @Override public void executeInActivity(FragmentActivity activity) {
        makeCrouton(activity, event.getMessage(), Style.ALERT);
      }
    });
  }

  protected void makeCrouton(FragmentActivity activity, String msg, Style style, Object... formatArgs) {
	// Format arguments are applied with MessageFormat only when given, so a message without them,
	// as from onShowError, is shown verbatim, braces and apostrophes included.
	if (formatArgs != null && formatArgs.length > 0) {
      msg = MessageFormat.format(msg, formatArgs);
    }
    Crouton.makeText(activity, msg, style).show();
  }

  public static class ShowError {

    private final String mMessage;

    public ShowError(String message) {
      mMessage = message;
    }

    private String getMessage() {
      return mMessage;
    }
  }
}
