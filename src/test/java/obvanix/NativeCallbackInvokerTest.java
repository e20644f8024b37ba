package obvanix;

import static org.junit.Assert.*;

import app.jsbridge.JsCallable;
import com.kuaishou.tachikoma.api.TKViewContainer;
import com.tkruntime.v8.JavaCallback;
import com.tkruntime.v8.V8Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tk.renvatec.TKViewContainerWrap;

@RunWith(RobolectricTestRunner.class)
public class NativeCallbackInvokerTest {

    // A script's native call reaches the invoker set on the container with its name and data, and the script
    // callback comes as a handle that calls the script back until it is destroyed; without one, a null handle.
    @Test
    public void aScriptCallReachesTheInvokerWithACallableCallback() {
        TKViewContainerWrap wrap = new TKViewContainerWrap(new TKViewContainer(RuntimeEnvironment.getApplication()));
        List<Object> calls = new ArrayList<>();
        JsCallable[] handles = new JsCallable[2];
        wrap.setIJS2NativeInvoker((name, data, callback) -> {
            calls.add(name + " " + data);
            handles[calls.size() - 1] = callback;
            return "native-result";
        });
        List<Object> scriptGot = new ArrayList<>();
        V8Function callback = new V8Function(7, (JavaCallback) (receiver, params) -> {
            scriptGot.addAll(Arrays.asList(params));
            return "js-result";
        });

        assertEquals("native-result", wrap.view.nativeInvoke.invokeNative("openPage", "{\"id\":1}", callback));
        assertEquals("js-result", handles[0].call("done", 2));
        assertEquals(Arrays.asList("done", 2), scriptGot);
        handles[0].destroy();
        assertTrue(callback.isReleased());
        assertNull(handles[0].call("again"));

        wrap.view.nativeInvoke.invokeNative("log", "{}", null);
        assertEquals(Arrays.asList("openPage {\"id\":1}", "log {}"), calls);
        assertNull(handles[1]);
    }
}
