package calvelio.cucc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import app.model.ActivateResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivateConsumersTest {

    private final List<CalveLioActivateEvent.Status> statuses = new ArrayList<>();

    @Subscribe
    public void onEvent(CalveLioActivateEvent event) {
        statuses.add(event.status);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46001");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    // A China Unicom SIM's activation: the server's device state becomes the SIM's free-traffic info
    // (type 4) and the activation succeeds; an answer without one, or an error, fails it and frees the
    // provider for the next SIM change.
    @Test
    public void deviceStateActivatesTheUnicomPlanAndNoneOrAnErrorFails() {
        CalveLioManager manager = CalveLioManager.getInstance();
        CuccCalveLioProvider provider = (CuccCalveLioProvider) manager.getSimProvider();
        assertEquals(4, provider.getActiveType());

        provider.disposable = io.reactivex.disposables.Disposables.empty();
        new ActivateSuccessConsumer(provider).accept(new ActivateResponse());
        assertNull(provider.disposable);
        assertEquals(List.of(CalveLioActivateEvent.Status.FAILED), statuses);

        ActivateResponse response = new ActivateResponse();
        response.mDeviceStat = new FreeTrafficInfo();
        response.mDeviceStat.mCalveLioType = "unicom";
        response.mDeviceStat.mMobileCipher = "cipher";
        new ActivateSuccessConsumer(provider).accept(response);
        assertTrue(manager.isCalveLioActivated());
        assertEquals(4, manager.calveLioInfo.mProductType);
        assertEquals("cipher", manager.calveLioInfo.mMobileCipher);
        assertEquals(CalveLioActivateEvent.Status.SUCCESS, statuses.get(1));

        provider.disposable = io.reactivex.disposables.Disposables.empty();
        new ActivateFailureConsumer(provider).accept(new java.io.IOException("no network"));
        assertNull(provider.disposable);
        assertEquals(CalveLioActivateEvent.Status.FAILED, statuses.get(2));
    }
}
