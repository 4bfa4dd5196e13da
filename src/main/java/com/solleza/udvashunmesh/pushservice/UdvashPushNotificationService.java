package com.solleza.udvashunmesh.pushservice;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solleza.udvashunmesh.NotificationUtils;
import com.solleza.udvashunmesh.ui.splash.view.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * <b>This class handles the firebase message.</b>
 */


public class UdvashPushNotificationService extends FirebaseMessagingService {

    private static final String TAG = UdvashPushNotificationService.class.getSimpleName();
    private NotificationUtils notificationUtils;

    /**
     * Shows a notification with the given title and body that opens SplashActivity.
     *
     * @param body
     * @param title
     */
    private void handleNotification(String body, String title) {
        // Arguments go in (title, body) order, the reverse of this method's own parameters. The
        // timestamp string is passed through as given.
        showNotificationMessage(getApplicationContext(), title, body, "1.0.2",new Intent( getApplicationContext(), SplashActivity.class));

    }


    /**
     * this function is used to show the push notification in the notification bar.
     * @param context
     * @param title
     * @param message
     * @param timeStamp
     * @param intent
     */

    private void showNotificationMessage(Context context, String title, String message, String timeStamp, Intent intent) {

        // Each call creates a new NotificationUtils and overwrites the field. No earlier instance
        // is reused.
        notificationUtils = new NotificationUtils(context);
        // setFlags replaces any flags already on the intent. NEW_TASK lets a non-Activity context
        // start SplashActivity, and CLEAR_TASK makes it the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent);
    }

    /**
     * this function is used to show the push notification with an image in the notification bar.
     * @param context
     * @param title
     * @param message
     * @param timeStamp
     * @param intent
     * @param imageUrl
     */
    private void showNotificationMessageWithBigImage(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl) {
        // Same flag handling as showNotificationMessage. The image URL goes on to
        // NotificationUtils unchanged.
        notificationUtils = new NotificationUtils(context);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, timeStamp, intent, imageUrl);
    }


    /**
     * this function is called automatically as soon as notification from firebase is received
     * this function calls the  handleNotification() function to handle push notifications.
     *
     * @param remoteMessage
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Returns early so a null message never reaches the payload checks.
        if (remoteMessage == null)
            return;
        // Check if message contains a notification payload.

        if (remoteMessage.getNotification() != null) {
            // Only messages with a notification payload are handled here. Messages carrying only
            // data fall through and show nothing.
            handleNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle());
            Log.d("UdvashNot", "Hello Notification");


        }
    }
}
