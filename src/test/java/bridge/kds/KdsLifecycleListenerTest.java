package bridge.kds;

import static org.junit.Assert.assertEquals;

import android.content.res.AssetManager;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JSIModule;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.JavaScriptContextHolder;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.bridge.NativeArrayInterface;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.NativeModuleRegistry;
import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.turbomodule.core.interfaces.CallInvokerHolder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KdsLifecycleListenerTest {

    /** Records the listener name of every event emitted to it. */
    static final class RecordingInstance implements CatalystInstance {
        final List<String> emitted = new ArrayList<>();
        final Object emitter = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DeviceEventManagerModule.RCTDeviceEventEmitter.class}, (proxy, method, args) -> {
                    if (method.getName().equals("emit")) {
                        emitted.add((String) args[0]);
                    }
                    return null;
                });

        @Override public <T extends JavaScriptModule> T getJSModule(Class<T> type) { return type.cast(emitter); }
        @Override public boolean isDestroyed() { return false; }
        @Override public void runJSBundle() { }
        @Override public boolean hasRunJSBundle() { return true; }
        @Override public String getSourceURL() { return null; }
        @Override public void invokeCallback(int callbackId, NativeArrayInterface arguments) { }
        @Override public void callFunction(String module, String method, NativeArray arguments) { }
        @Override public void destroy() { }
        @Override public void initialize() { }
        @Override public ReactQueueConfiguration getReactQueueConfiguration() { return null; }
        @Override public <T extends NativeModule> boolean hasNativeModule(Class<T> type) { return false; }
        @Override public <T extends NativeModule> T getNativeModule(Class<T> type) { return null; }
        @Override public NativeModule getNativeModule(String name) { return null; }
        @Override public JSIModule getJSIModule(JSIModuleType type) { return null; }
        @Override public Collection<NativeModule> getNativeModules() { return new ArrayList<>(); }
        @Override public void extendNativeModules(NativeModuleRegistry modules) { }
        @Override public void addBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        @Override public void removeBridgeIdleDebugListener(NotThreadSafeBridgeIdleDebugListener listener) { }
        @Override public void registerSegment(int segmentId, String path) { }
        @Override public void setGlobalVariable(String name, String value) { }
        @Override public JavaScriptContextHolder getJavaScriptContextHolder() { return null; }
        @Override public void addJSIModules(List<JSIModuleSpec> modules) { }
        @Override public CallInvokerHolder getJSCallInvokerHolder() { return null; }
        @Override public CallInvokerHolder getNativeCallInvokerHolder() { return null; }
        @Override public void setTurboModuleManager(JSIModule manager) { }
        @Override public void handleMemoryPressure(int level) { }
        @Override public void loadScriptFromAssets(AssetManager assets, String url, boolean sync) { }
        @Override public void loadScriptFromFile(String file, String url, boolean sync) { }
        @Override public void setSourceURLs(String deviceURL, String remoteURL) { }
    }

    @Test
    public void createSendsForegroundAndDestroySendsBackground() {
        final RecordingInstance instance = new RecordingInstance();
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
            @Override
            public CatalystInstance getCatalystInstance() {
                return instance;
            }
        };
        KdsEventManager.ListenerEntry foreground = new KdsEventManager.ListenerEntry(new WeakReference<>(context),
                new WeakReference<>(instance), "native_foreground", "onForeground");
        KdsEventManager.ListenerEntry background = new KdsEventManager.ListenerEntry(new WeakReference<>(context),
                new WeakReference<>(instance), "native_background", "onBackground");
        KdsEventManager.listeners.add(foreground);
        KdsEventManager.listeners.add(background);
        try {
            KdsLifecycleListener listener = new KdsLifecycleListener();
            listener.onCreate(context);
            listener.onDestroy(context);
            List<String> expected = new ArrayList<>();
            expected.add("onForeground");
            expected.add("onBackground");
            assertEquals(expected, instance.emitted);
        } finally {
            KdsEventManager.listeners.remove(foreground);
            KdsEventManager.listeners.remove(background);
        }
    }
}
