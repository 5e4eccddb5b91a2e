/*
 * Supplies players by pager position; PlayerImageFragment reads its player here.
 */
package de.rentevex.apps.scp.ui.player;

import de.rentevex.apps.scp.data.api.entities.Player;

public interface OnPlayerEventListener {
    Player getPlayer(int position);

}
