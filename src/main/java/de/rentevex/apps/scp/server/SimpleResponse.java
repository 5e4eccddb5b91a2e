/*
 * Server reply with a success flag and an optional error title and message. The no-argument
 * constructor starts it as unsuccessful with no error text.
 */
package de.rentevex.apps.scp.server;

import de.rentevex.apps.scp.util.Strings;

public class SimpleResponse {

	private String error_title;
	private String error_message;
	public boolean success;

	public SimpleResponse() {
		this(false, null, null);

	}

	public SimpleResponse(boolean success) {
		this(success, null, null);
	}

	public SimpleResponse(boolean success, String error_title, String error_message) {
		this.success = success;
		this.error_title = error_title;
		this.error_message = error_message;
	}

	public String getMessage() {
		// Gives the message only when Strings.isEmpty rejects the title, and an empty string
		// otherwise.
		return !Strings.isEmpty(error_title) ? error_message : "";
	}

	public String getTitle() {
		return !Strings.isEmpty(error_title) ? error_title : "";
	}

	public boolean isSuccessful() {
		return success;
	}
}
