/*
 * Routes each incoming push to one command, chosen by the "type" value in its data from a table
 * built in onCreate. Pushes without a type or with an unknown type are logged and dropped.
 */
package de.rentevex.apps.scp.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.rentevex.apps.scp.fcm.command.NotificationLiveTickerCommand;
import de.rentevex.apps.scp.fcm.command.NotificationNewsCommand;
import de.rentevex.apps.scp.fcm.command.TestCommand;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MyFcmListenerService extends FirebaseMessagingService {

    private Map<String, FcmCommand> messageReceivers;

    @Override
    public void onCreate() {
        super.onCreate();

        final Map<String, FcmCommand> receivers = new HashMap<>();
        receivers.put("test", new TestCommand());
        receivers.put("news", new NotificationNewsCommand());
        receivers.put("liveticker", new NotificationLiveTickerCommand());

        // Read-only after onCreate, so the table of three commands stays fixed for the life of the
        // service.
        messageReceivers = Collections.unmodifiableMap(receivers);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        final Map<String, String> data = message.getData();
        final String type = data.get("type");
        if (type == null) {
            Timber.e("Message received without command action");
            return;
        }

        // Lower-casing makes "News" and "NEWS" both match the "news" key, so table keys must be
        // lower-case.
        final String normalizedType = type.toLowerCase();

        final FcmCommand command = messageReceivers.get(normalizedType);
        if (command == null) {
            Timber.e("Unknown command received: %s", normalizedType);
            return;
        }

        command.execute(this, normalizedType, data);
    }
}
