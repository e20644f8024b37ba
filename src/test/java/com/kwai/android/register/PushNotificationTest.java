package com.kwai.android.register;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.kwai.android.common.bean.Channel;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    // A pushed notification is shown under an id taken from its show id, on an existing channel, and
    // opens the click chain when tapped; one with an empty body is not shown.
    @Test
    public void aPushIsShownUnderItsShowIdAndOneWithoutBodyIsNot() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        Processor.INSTANCE.showNotification("{\"pushId\":\"p1\",\"showId\":\"s1\",\"title\":\"Hi\",\"body\":\"News\"}", Channel.KS);
        Processor.INSTANCE.showNotification("{\"pushId\":\"p2\",\"showId\":\"s2\",\"title\":\"Hi\",\"body\":\" \"}", Channel.KS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification(Math.abs("s1".hashCode()));
        assertNotNull(shown);
        assertEquals("Hi", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertEquals("com.kwai.android.register.core.notification.fall_ground.PassThroughFallToGroundActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
