/*
 * Empty marker event; each delivery makes LiveTickerFragment reload its list from the helper.
 */
package de.rentevex.apps.scp.ui.liveticker;

public class LiveTickerEvent {
}
