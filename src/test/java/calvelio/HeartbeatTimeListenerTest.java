package calvelio;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTimeListenerTest {

    // A heartbeat whose free-traffic status changed after the stored plan was saved makes that plan stale:
    // looking the plan up again no longer finds it.
    @Test
    public void aLaterStatusChangeDropsTheStoredPlan() {
        CalveLioManager manager = CalveLioManager.getInstance();
        FreeTrafficInfo info = new FreeTrafficInfo();
        info.mProductType = 1;
        info.mCreatedTime = 1000L;
        manager.updateCalveLioInfo(info);
        try {
            JsonObject config = new JsonObject();
            config.addProperty("calveLioStatusUpdateTime", 2000L);
            new HeartbeatTimeListener(manager).accept(new HeartbeatManager.ConfigEvent(config, 3000L));
            manager.requestCalveLioInfo(null).blockingSubscribe();

            assertNull(manager.calveLioInfo);
            assertFalse(manager.isCalveLioActive());
        } finally {
            manager.clearSimInfo(manager.getCurrentSimId());
        }
    }
}
