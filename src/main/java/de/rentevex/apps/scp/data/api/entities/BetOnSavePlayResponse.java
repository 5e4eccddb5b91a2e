/*
 * Reuses SimpleResponse unchanged under its own type name.
 */
package de.rentevex.apps.scp.data.api.entities;

import de.rentevex.apps.scp.server.SimpleResponse;

public class BetOnSavePlayResponse extends SimpleResponse { }
