/*
 * Posts a notification with a title and message, optionally with a picture downloaded from a URL,
 * and makes a tap on it start the intent the caller passed. Each post creates the channel when the
 * device runs Android 8 or later, wraps the intent in a pending intent and takes a fresh id from a
 * counter that every instance shares. Because each post gets its own id, a new notification sits
 * beside the earlier ones instead of replacing them, until the process restarts and the count
 * begins at 0 again.
 */
package com.solleza.udvashunmesh;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

/**
 * Posts the push notifications. A tap on one starts the intent it was given.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "udvash_notice";
    /**
     * Serves both as the pending intent's request code and as the notification id, so each posted
     * notification keeps its own intent instead of sharing one with the others.
     */
    private static int notificationId = 0;
    private Context mContext;

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    /**
     * With an image URL whose picture loads, the notification shows it in a big-picture style.
     */
    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so
            // repeating this on every post adds nothing after the first.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notice", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT puts this intent's extras into any pending intent with the same
        // request code. Android 12 and later require a mutability flag, and FLAG_IMMUTABLE stops
        // the system from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_udvash_notice)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The download runs on the calling thread and blocks until it finishes. A null URL, a
        // failed download or data that does not decode leaves the bitmap null, and the
        // notification keeps the plain text style.
        Bitmap bitmap = imageUrl == null ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        }
        // Post-increment: the first notification uses id 0 and moves the counter to 1 for the next
        // one.
        manager.notify(notificationId++, builder.build());
    }

    /**
     * Any failure, including a malformed URL or a network error, is logged and gives null. The
     * stream closes in both cases, and decodeStream also gives null when the data is not an image.
     */
    private Bitmap getBitmapFromURL(String imageUrl) {
        try (InputStream input = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            Log.d("NotificationUtils", "image not loaded: " + e.getMessage());
            return null;
        }
    }
}
