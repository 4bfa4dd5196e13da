/*
 * Checks push handling. A MESSAGING_EVENT Intent is first resolved through the package manager,
 * and the test asserts that it reaches UdvashPushNotificationService. That service is then created
 * and started with the same Intent, and every notification posted to the shadow
 * NotificationManager is read back. One test expects exactly one notification with the given title
 * and body, whose tap intent opens SplashActivity in a new, cleared task. The other expects
 * nothing to be posted for a message that carries only a type extra.
 */
package com.solleza.udvashunmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.solleza.udvashunmesh.pushservice.UdvashPushNotificationService;
import com.solleza.udvashunmesh.ui.splash.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class PushTest extends AppTest {

    /** Delivers a message as the messaging service does: an Intent to the service the manifest names. */
    private List<Notification> deliver(Intent message) {
        // get(0) throws IndexOutOfBoundsException on an empty result, so the test fails there if
        // no declared service handles the action.
        ResolveInfo service = app.getPackageManager().queryIntentServices(message, 0).get(0);
        assertEquals(UdvashPushNotificationService.class.getName(), service.serviceInfo.name);
        // Flags 0 and start id 1 simulate a single delivery.
        Robolectric.buildService(UdvashPushNotificationService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aNotificationPayloadPostsOneNotificationThatOpensTheSplash() {
        List<Notification> posted = deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Result published").putExtra("body", "Physics weekly exam 2 results are out"));
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Result published", shadowOf(notification).getContentTitle().toString());
        assertEquals("Physics weekly exam 2 results are out", shadowOf(notification).getContentText().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // The flags are compared for equality, so any extra flag on the tap intent, such as
        // FLAG_ACTIVITY_SINGLE_TOP, fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
    }

    @Test
    public void aMessageWithoutANotificationPayloadPostsNothing() {
        assertTrue(deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "sync")).isEmpty());
    }
}
