package playerkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oi1.BridgeConfigMapImpl;
import oi1.GeneralOptions;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NonBlockHandlerTest {

    private final BridgeConfigMapImpl savedConfig = PlayerKit.config;
    private final GeneralOptions savedLog = PlayerKit.log;

    @After
    public void tearDown() {
        PlayerKit.config = savedConfig;
        PlayerKit.log = savedLog;
    }

    // With the looper-ready fix on, a command that another thread posts while the handler thread
    // starts runs after the commands queued before it.
    @Test
    public void aCommandPostedWhileTheThreadStartsRunsAfterTheQueuedOnes() throws Exception {
        CountDownLatch queued = new CountDownLatch(1);
        CountDownLatch ran = new CountDownLatch(2);
        List<String> order = new CopyOnWriteArrayList<>();
        NonBlockHandler[] holder = new NonBlockHandler[1];
        PlayerKit.config = new Config();
        PlayerKit.log = new Log() {
            @Override
            public void i(String tag, String msg) {
                try {
                    if (msg.startsWith("handler thread priority")) {
                        // The thread waits until the first command is queued.
                        queued.await(5, TimeUnit.SECONDS);
                    } else if (msg.startsWith("sendAllPendingWork.")) {
                        // Another thread posts while the queue is being flushed.
                        Thread other = new Thread(() -> holder[0].post(null, () -> {
                            order.add("second");
                            ran.countDown();
                        }));
                        other.start();
                        other.join(1000);
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        };

        holder[0] = new NonBlockHandler("test-non-block");
        holder[0].post(null, () -> {
            order.add("first");
            ran.countDown();
        });
        queued.countDown();

        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertEquals("[first, second]", order.toString());
        holder[0].thread.quit();
    }

    private static class Config implements BridgeConfigMapImpl {
        @Override
        public Object getObjectValue(String name, Type type, Object defaultValue) {
            return defaultValue;
        }

        @Override
        public long getLongValue(String name, long defaultValue) {
            return defaultValue;
        }

        @Override
        public boolean getBooleanValue(String name, boolean defaultValue) {
            return "enableGothamLooperReadyBugFix".equals(name) || defaultValue;
        }

        @Override
        public int getIntValue(String name, int defaultValue) {
            return defaultValue;
        }

        @Override
        public String getStringValue(String name, String defaultValue) {
            return defaultValue;
        }
    }

    private static class Log implements GeneralOptions {
        @Override
        public void verbose(String tag, String msg) {
        }

        @Override
        public boolean isLoggable() {
            return true;
        }

        @Override
        public boolean isDebugEnabled() {
            return true;
        }

        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void debug(String tag, Throwable tr, JSONObject engineConfig) {
        }

        @Override
        public void post(Runnable runnable) {
        }

        @Override
        public void e(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
        }

        @Override
        public void i(String tag, String msg) {
        }

        @Override
        public void logCustomEvent(String key, String value) {
        }

        @Override
        public void w(String tag, String msg) {
        }

        @Override
        public void w(String tag, String msg, Throwable tr) {
        }
    }
}
