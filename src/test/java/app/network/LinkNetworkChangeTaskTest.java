package app.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.network.link.LinkNetworkHelper;

import com.kwai.chat.kwailink.adapter.KlinkAdapter;
import com.kwai.chat.kwailink.client.KwaiLinkClient;
import com.kwai.chat.kwailink.net.NetworkChangeReceiver;
import com.kwai.chat.kwailink.service.KwaiLinkServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LinkNetworkChangeTaskTest {

    // The link's connectivity receiver: a change reads the network again in the main process and, while the
    // link service is connected, tells the link client; other broadcasts do nothing.
    @Test
    public void aConnectivityChangeRefreshesTheLinkAndNotifiesTheService() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        KlinkAdapter.KlinkClient client = KwaiLinkServiceBinder.getInstance().getAdapter().klinkClient;
        int before = client.networkChanges;
        KwaiLinkClient.serviceConnected = true;
        try {
            NetworkChangeReceiver.INSTANCE.onReceive(app, new Intent("android.intent.action.SCREEN_ON"));
            assertEquals(before, client.networkChanges);

            NetworkChangeReceiver.INSTANCE.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertFalse(LinkNetworkHelper.networkAvailable);
            assertEquals(before + 1, client.networkChanges);

            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkChangeReceiver.INSTANCE.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue(LinkNetworkHelper.networkAvailable);
            assertEquals(before + 2, client.networkChanges);
        } finally {
            KwaiLinkClient.serviceConnected = false;
        }
    }
}
