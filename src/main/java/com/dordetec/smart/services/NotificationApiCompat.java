package com.dordetec.smart.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * One notification of a service, built once through Builder and then shown, updated in place and
 * cancelled by its id. From Android 8.0 on it posts into its own channel, created on build.
 */
public class NotificationApiCompat {

    private final NotificationManager manager;
    private final NotificationCompat.Builder builder;
    private Notification notification;

    private NotificationApiCompat(Builder builder) {
        this.manager = builder.manager;
        this.builder = builder.compatBuilder;
        this.notification = builder.compatBuilder.build();
    }

    public Notification getNotificationApiCompat() {
        return notification;
    }

    /**
     * Makes the service a foreground service showing this notification under id.
     */
    public void startForeground(Service service, int id) {
        service.startForeground(id, notification);
    }

    public void stopForeground(Service service) {
        service.stopForeground(true);
    }

    public void notify(int id) {
        manager.notify(id, notification);
    }

    /**
     * Replaces title and text and shows the notification again under the same id.
     */
    public void updateNotification(int id, String title, String text) {
        builder.setContentTitle(title);
        builder.setContentText(text);
        notification = builder.build();
        manager.notify(id, notification);
    }

    public void cancle(int id) {
        manager.cancel(id);
    }

    public static class Builder {
        private final NotificationManager manager;
        private final NotificationCompat.Builder compatBuilder;

        /**
         * channelId and channelName name the channel the notification posts into; smallIcon is the
         * status bar icon.
         */
        public Builder(Context context, NotificationManager manager, String channelId, String channelName, int smallIcon) {
            this.manager = manager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Low importance: shown without sound, as an ongoing status should be.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
                manager.createNotificationChannel(channel);
            }
            compatBuilder = new NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon);
        }

        public Builder setContentIntent(PendingIntent intent) {
            compatBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setContentText(String text) {
            compatBuilder.setContentText(text);
            return this;
        }

        public Builder setContentTitle(String title) {
            compatBuilder.setContentTitle(title);
            return this;
        }

        public Builder setTicker(String ticker) {
            compatBuilder.setTicker(ticker);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            compatBuilder.setOngoing(ongoing);
            return this;
        }

        /**
         * NotificationCompat priority, from -2 (min) to 2 (max).
         */
        public Builder setPriority(int priority) {
            compatBuilder.setPriority(priority);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            compatBuilder.setLargeIcon(icon);
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            compatBuilder.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        public NotificationApiCompat builder() {
            return new NotificationApiCompat(this);
        }
    }
}
