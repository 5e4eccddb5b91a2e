package de.rentevex.apps.scp.ui;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import de.rentevex.apps.scp.ScpApplication;

/** Anything implementing this interface can contain the application root. */
public interface AppContainer {
  /** The default container uses the root view. */
  AppContainer DEFAULT = new AppContainer() {
    // Returns the activity's android.R.id.content frame. The application argument is not used.
    @Override public ViewGroup get(Activity activity, ScpApplication application) {
      return ButterKnife.findById(activity, android.R.id.content);
    }
  };

  /** Get the view that directly contains the application root. */
  ViewGroup get(Activity activity, ScpApplication application);
}
