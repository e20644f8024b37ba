package app.cloudid;

import static org.junit.Assert.assertEquals;

import app.network6.CommonParamsProvider;
import app.report.AppInfoProvider;
import appcontext.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudIdCallbackTest {

    private final String deviceId = AppContextHolder.DEVICE_ID;
    private final int cloudIdTag = AppContextHolder.CLOUD_ID_TAG;
    private final String domainId = AppContextHolder.KWAI_DOMAIN_ID;

    @After
    public void tearDown() {
        AppContextHolder.DEVICE_ID = deviceId;
        AppContextHolder.CLOUD_ID_TAG = cloudIdTag;
        AppContextHolder.KWAI_DOMAIN_ID = domainId;
    }

    // The device-id bridge's callback takes the id that the cloud-id store holds: the requests'
    // common params and the app info that the share SDK reads both carry that one id.
    @Test
    public void theBridgedDeviceIdIsTheOneRequestsAndAppInfoCarry() {
        CloudIdStorage.saveCloudDeviceId("DFP_7f3a", 2);
        new CloudIdCallback(false).receiveMessage("");

        Map<String, String> params = new HashMap<>();
        new CommonParamsProvider().appendParams(params);
        assertEquals("DFP_7f3a", params.get("did"));
        assertEquals("DFP_7f3a", new AppInfoProvider().getDeviceId());
        assertEquals(2, AppContextHolder.CLOUD_ID_TAG);
    }
}
