/*
 * Reply type for competition entries; it adds nothing to SimpleResponse.
 */
package de.rentevex.apps.scp.server.competition;

import de.rentevex.apps.scp.server.SimpleResponse;

public class Competition extends SimpleResponse {

	public Competition() {
		super();
	}
}
