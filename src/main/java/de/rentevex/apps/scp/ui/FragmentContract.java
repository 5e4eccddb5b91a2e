package de.rentevex.apps.scp.ui;

/**
 * Contract defines the parameters and callbacks a fragment can access or utilize to interact with
 * the enclosing activity or to render it for a specific type of use case.
 */
public interface FragmentContract {

  /**
   * Get the desired title for the screen when shown.
   */
  String getTitle();

  /**
   * Handle the back button.
   */
  boolean onBackPressed();

}
