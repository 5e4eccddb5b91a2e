/*
 * Reply type for winner submissions; it adds nothing to SimpleResponse.
 */
package de.rentevex.apps.scp.server.win;

import de.rentevex.apps.scp.server.SimpleResponse;

public class WinResponse extends SimpleResponse {

	public WinResponse() {
		super();
	}

}
