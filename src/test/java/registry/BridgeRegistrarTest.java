package registry;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Build;
import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;

import app.bridge6.ResultCallback;
import app.hybrid.bridge.model.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
public class BridgeRegistrarTest {

    private static List<Object> call(String namespace, String method) {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, namespace, method, "{}", new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                fail(namespace + "." + method + ": " + code + " " + message);
            }
        });
        return results;
    }

    // A page's "platform" calls reach the platform module that the bridge center registers on first use.
    @Test
    public void platformCallsReachThePlatformModule() {
        List<Object> low = call("platform", "isLowPerformanceDevice");
        assertEquals(1, low.size());
        assertEquals(Boolean.FALSE, ((Map<?, ?>) low.get(0)).get("isLowPerformanceDevice"));

        List<Object> info = call("platform", "getDeviceInfo");
        assertEquals(1, info.size());
        assertEquals(Build.MODEL, ((DeviceInfo) info.get(0)).mModel);
    }
}
