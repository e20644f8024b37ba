package app.platform.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.kwai.bridge.BridgeCenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pageevent.PlatformMessageEvent;

@RunWith(RobolectricTestRunner.class)
public class PlatformBridgeTest {

    private static Intent smsFor(String params) {
        BridgeCenter.callBridge(null, "platform", "sendSMS", params, null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // A page's "platform.sendSMS" opens the SMS app for the given number with the text, from the
    // app's context as a new task; with no number the SMS app opens empty and without a text.
    @Test
    public void sendSmsOpensTheSmsAppForTheNumber() {
        Intent sms = smsFor("{\"mobile\":\"10086\",\"content\":\"hi\"}");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals("hi", sms.getStringExtra("sms_body"));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sms.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent empty = smsFor("{\"content\":\"\"}");
        assertEquals("smsto:", empty.getDataString());
        assertFalse(empty.hasExtra("sms_body"));
    }

    public static class DeniedContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            throw new SecurityException("contacts permission denied");
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    // An encrypted number that can't be looked up because the contacts can't be read opens the SMS
    // app without an address, not addressed to "null".
    @Test
    public void anEncryptedNumberWithoutContactsOpensTheSmsAppWithoutAnAddress() {
        Robolectric.setupContentProvider(DeniedContacts.class, ContactsContract.AUTHORITY);
        Intent sms = smsFor("{\"encryptedMobile\":\"86_abc\",\"content\":\"hi\"}");
        assertEquals("smsto:", sms.getDataString());
        assertEquals("hi", sms.getStringExtra("sms_body"));
    }

    public static class PageMessages {
        public final List<PlatformMessageEvent> seen = new ArrayList<>();

        @Subscribe
        public void onMessage(PlatformMessageEvent event) {
            seen.add(event);
        }
    }

    // A page's "event.dispatchGlobalEvent" with supportOldWeb reaches the open pages as a message
    // with its type, data and callback; without it the pages get no message.
    @Test
    public void aGlobalEventReachesThePagesOnlyWhenAsked() {
        PageMessages pages = new PageMessages();
        EventBus.getDefault().register(pages);
        try {
            BridgeCenter.callBridge(null, "event", "dispatchGlobalEvent",
                    "{\"type\":\"login\",\"data\":\"{}\",\"supportOldWeb\":true,\"callback\":\"cb1\"}", null);
            BridgeCenter.callBridge(null, "event", "dispatchGlobalEvent",
                    "{\"type\":\"quiet\",\"data\":\"{}\",\"supportOldWeb\":false,\"callback\":\"cb2\"}", null);
        } finally {
            EventBus.getDefault().unregister(pages);
        }
        assertEquals(1, pages.seen.size());
        assertEquals("login", pages.seen.get(0).mType);
        assertEquals("{}", pages.seen.get(0).mData);
        assertEquals("cb1", pages.seen.get(0).mCallback);
    }
}
