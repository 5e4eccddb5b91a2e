/*
 * Handles the "test" push type by doing nothing, so such pushes are accepted without any effect.
 */
package de.rentevex.apps.scp.fcm.command;

import android.content.Context;

import de.rentevex.apps.scp.fcm.FcmCommand;

import java.util.Map;

public class TestCommand extends FcmCommand {

    @Override
    public void execute(Context context, String type, Map<String, String> extras) {

    }
}
