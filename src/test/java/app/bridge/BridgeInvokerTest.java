package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.exception.BridgeInvokeException;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;

import app.bridge13.BridgeContext;
import app.bridge6.Bridge;
import app.bridge6.BridgeMethod;
import app.bridge6.ResultCallback;
import app.platform.bridge.BridgeCenterBizProvider;

@RunWith(RobolectricTestRunner.class)
public class BridgeInvokerTest {

    private static List<String> call(String method) {
        return call("s13test", method);
    }

    private static List<String> call(String namespace, String method) {
        List<String> answers = new ArrayList<>();
        BridgeCenter.callBridge(null, namespace, method, "{}", new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                answers.add("ok " + result);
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

    public interface ThreadBridge extends Bridge {
        @bridgeannotation.BridgeMethod(value = "onMain", forceMainThread = true, returnKey = "main")
        boolean onMain();
    }

    // A bridge method that must run on the main thread, called by a page from another thread, waits
    // for the main thread and answers from there.
    @Test
    public void aMainThreadBridgeCalledElsewhereRunsOnTheMainThread() throws Exception {
        BridgeCenter.registerModule(ThreadBridge.class, new ThreadBridge() {
            @Override
            public boolean onMain() {
                return Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public String moduleName() {
                return "s13thread";
            }
        });
        List<List<String>> answers = new ArrayList<>();
        Thread page = new Thread(() -> answers.add(call("s13thread", "onMain")));
        page.start();
        page.join();
        assertEquals(List.of(), answers.get(0));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok {main=true}"), answers.get(0));
    }
}
