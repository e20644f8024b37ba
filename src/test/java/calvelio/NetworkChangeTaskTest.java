package calvelio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import app.model.ActivateResponse;
import calvelio.cucc.ActivateSuccessConsumer;
import calvelio.cucc.CuccCalveLioProvider;
import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTaskTest {

    private CalveLioActivateEvent.Status status;
    private final CountDownLatch posted = new CountDownLatch(1);

    @Subscribe
    public void onEvent(CalveLioActivateEvent event) {
        status = event.status;
        posted.countDown();
    }

    // The free-traffic manager's network receiver: a change to mobile data is noted (and the pending update ends);
    // a change off it posts a failed activation.
    @Test
    public void aChangeToMobileIsNotedAndOneOffItFailsTheActivation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        CalveLioManager manager = CalveLioManager.getInstance();
        CalveLioManager.NetworkChangeReceiver receiver = manager.new NetworkChangeReceiver();

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        no.PerfTracker.setPending(true);
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 50 && no.PerfTracker.pending; i++) {
            Thread.sleep(100);
        }
        assertTrue(manager.mobileNetwork);
        assertFalse(no.PerfTracker.pending);

        EventBus.getDefault().register(this);
        try {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue(posted.await(5, TimeUnit.SECONDS));
            assertFalse(manager.mobileNetwork);
            assertEquals(CalveLioActivateEvent.Status.FAILED, status);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    // On mobile data, a Unicom SIM's activated plan makes its traffic free; after a change to another SIM the old
    // SIM's plan is dropped, and the new SIM's traffic is not free.
    @Test
    public void aSimChangeDropsTheOldSimsFreeTraffic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        CalveLioManager manager = CalveLioManager.getInstance();
        CalveLioManager.NetworkChangeReceiver receiver = manager.new NetworkChangeReceiver();
        try {
            telephony.setSimOperator("46001");
            telephony.setNetworkOperator("46001");
            changeNetwork(receiver, app);
            ActivateResponse response = new ActivateResponse();
            response.mDeviceStat = new FreeTrafficInfo();
            new ActivateSuccessConsumer((CuccCalveLioProvider) manager.getSimProvider()).accept(response);
            assertTrue(manager.isCalveLio());

            telephony.setSimOperator("46000");
            telephony.setNetworkOperator("46000");
            changeNetwork(receiver, app);
            assertFalse(manager.isCalveLio());
        } finally {
            manager.calveLioInfo = null;
            manager.pendingRequest = null;
            manager.currentImsi = null;
            manager.mobileNetwork = false;
            manager.refreshState();
        }
    }

    private static void changeNetwork(CalveLioManager.NetworkChangeReceiver receiver, Application app) throws InterruptedException {
        no.PerfTracker.setPending(true);
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 50 && no.PerfTracker.pending; i++) {
            Thread.sleep(100);
        }
    }
}
