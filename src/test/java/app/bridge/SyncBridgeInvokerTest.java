package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.exception.BridgeInvokeException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge13.BridgeContext;
import app.bridge6.BridgeMethod;
import app.bridge6.ResultCallback;
import app.platform.bridge.BridgeCenterBizProvider;

@RunWith(RobolectricTestRunner.class)
public class SyncBridgeInvokerTest {

    private static List<String> call(String method) {
        List<String> answers = new ArrayList<>();
        BridgeCenter.callBridge(null, "s13test", method, "{}", new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                answers.add(code + " " + message);
            }
        });
        return answers;
    }

    private static BridgeMethod<Object> failing(List<BridgeContext> contexts, Exception error) {
        return new BridgeMethod<Object>() {
            @Override
            public void invoke(BridgeContext context, String paramsStr, ResultCallback<Object> callback) throws Exception {
                contexts.add(context);
                throw error;
            }
        };
    }

    // A page's call to a bridge that fails: the bridge's own error answers the page with its code and
    // message, also when a reflective call wraps it; any other failure goes to the app's interceptor,
    // which keeps it from the page and from the caller. A call with no page runs in the app's context.
    @Test
    public void aFailingBridgeAnswersThePageWithItsOwnCode() {
        List<BridgeContext> contexts = new ArrayList<>();
        BridgeCenter.registerBridge("s13test", "denied",
                failing(contexts, new BridgeInvokeException(403, "denied", null, null)));
        BridgeCenter.registerBridge("s13test", "wrapped",
                failing(contexts, new InvocationTargetException(new BridgeInvokeException(404, "gone", null, null))));
        BridgeCenter.registerBridge("s13test", "broken", failing(contexts, new IllegalStateException("broken")));

        assertEquals(List.of("403 denied"), call("denied"));
        assertEquals(List.of("404 gone"), call("wrapped"));
        assertEquals(List.of(), call("broken"));
        assertEquals(3, contexts.size());
        assertTrue(contexts.get(0) instanceof BridgeCenterBizProvider);
    }
}
