/*
 * Passes every builder call straight to the platform Notification.Builder, so setColor calls a
 * platform method that exists only from API 21, whereas support-v4's builder stores the color and
 * applies it only where the platform has it.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

/**
 * Stand-in for support-v4's NotificationCompat: the served 19.1.0 lacks Builder.setColor and the
 * channel constructor. Carries the members the app calls on top of the platform
 * Notification.Builder.
 */
public class NotificationCompat {
    public static final int PRIORITY_MAX = Notification.PRIORITY_MAX;

    public static class Builder {
        final Notification.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new Notification.Builder(context);
        }

        public Builder(Context context, String channelId) {
            this(context);
            if (Build.VERSION.SDK_INT >= 26) {
                mBuilder.setChannelId(channelId);
            }
        }

        public Builder setWhen(long when) {
            mBuilder.setWhen(when);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            mBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mBuilder.setLargeIcon(icon);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            mBuilder.setTicker(tickerText);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setColor(int argb) {
            mBuilder.setColor(argb);
            return this;
        }

        public Builder setSound(Uri sound) {
            mBuilder.setSound(sound);
            return this;
        }

        public Builder setPriority(int priority) {
            mBuilder.setPriority(priority);
            return this;
        }

        public Builder setLights(int argb, int onMs, int offMs) {
            mBuilder.setLights(argb, onMs, offMs);
            return this;
        }

        public Notification build() {
            return mBuilder.build();
        }
    }

    public static class BigTextStyle {
        private final Notification.BigTextStyle mStyle;

        public BigTextStyle(Builder builder) {
            mStyle = new Notification.BigTextStyle(builder.mBuilder);
        }

        public BigTextStyle bigText(CharSequence text) {
            mStyle.bigText(text);
            return this;
        }
    }
}
