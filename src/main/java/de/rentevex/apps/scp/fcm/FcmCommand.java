/*
 * Base for handlers of one push type, each given the context, the lower-cased type and the push
 * data.
 */
package de.rentevex.apps.scp.fcm;

import android.content.Context;

import java.util.Map;

public abstract class FcmCommand {

    public abstract void execute(Context context, String type, Map<String, String> extras);

    public static class NotificationCommandModel {
        public String message;
        public String sound;
    }
}
