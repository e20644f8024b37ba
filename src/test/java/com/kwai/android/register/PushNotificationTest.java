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

import com.huawei.hms.push.RemoteMessage;
import com.kwai.ksquan.R;
import com.kwai.android.common.bean.Channel;
import com.velbeno.gifshow.push.huawei.HuaweiPushMessageService;

import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    // A pushed notification is shown under an id taken from its show id, with the app's icon, on an existing
    // channel, and opens the click chain when tapped; one with an empty body is not shown.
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
        assertEquals(R.drawable.kwai_icon, shown.getSmallIcon().getResId());
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertEquals("com.kwai.android.register.core.notification.fall_ground.PassThroughFallToGroundActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    // A recall command arriving on a push channel removes the push shown under the id it names.
    @Test
    public void aRecallCommandRemovesTheShownPush() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        HuaweiPushMessageService service = Robolectric.buildService(HuaweiPushMessageService.class).create().get();

        service.onMessageReceived(new RemoteMessage("{\"pushId\":\"p3\",\"showId\":\"s3\",\"title\":\"Hi\",\"body\":\"News\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(manager).getNotification(Math.abs("s3".hashCode())));

        service.onMessageReceived(new RemoteMessage("{\"msgId\":\"m3\",\"subType\":1,\"data\":{\"push_msg_id\":\"s3\"}}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager).getNotification(Math.abs("s3".hashCode())));
    }
}
