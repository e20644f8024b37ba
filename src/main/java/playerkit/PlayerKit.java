/*
 * Holds the process-wide config and logger used by the player code, plus the lazily created shared
 * NonBlockHandler. Config and log are volatile static fields whose default implementations forward
 * each call, with themselves as the receiver, to static helpers, so other code can swap in
 * replacements. NonBlockHandler fetches the logger again on every call, but reads its config
 * values once through lazy fields and caches them.
 */
package playerkit;

import java.lang.reflect.Type;

import oi1.BridgeConfigDefaults;
import oi1.BridgeConfigMapImpl;
import oi1.FileManagerDelegateImpl;
import oi1.GeneralOptions;

import org.json.JSONObject;

public final class PlayerKit {
    /**
     * Default config: each lookup passes this object, the key and the caller's default to
     * BridgeConfigDefaults.
     */
    public static volatile BridgeConfigMapImpl config = new BridgeConfigMapImpl() {
        @Override
        public Object getObjectValue(String name, Type type, Object defaultValue) {
            return BridgeConfigDefaults.getObjectValue(this, name, type, defaultValue);
        }

        @Override
        public long getLongValue(String name, long defaultValue) {
            return BridgeConfigDefaults.getLongValue(this, name, defaultValue);
        }

        @Override
        public boolean getBooleanValue(String name, boolean defaultValue) {
            return BridgeConfigDefaults.getBooleanValue(this, name, defaultValue);
        }

        @Override
        public int getIntValue(String name, int defaultValue) {
            return BridgeConfigDefaults.getIntValue(this, name, defaultValue);
        }

        @Override
        public String getStringValue(String name, String defaultValue) {
            return BridgeConfigDefaults.getStringValue(this, name, defaultValue);
        }
    };
    /**
     * Default logger: every method forwards to the matching FileManagerDelegateImpl helper, with
     * this object as the first argument.
     */
    public static volatile GeneralOptions log = new GeneralOptions() {
        @Override
        public void verbose(String tag, String msg) {
            FileManagerDelegateImpl.verbose(this, tag, msg);
        }

        @Override
        public boolean isLoggable() {
            return FileManagerDelegateImpl.isLoggable(this);
        }

        @Override
        public boolean isDebugEnabled() {
            return FileManagerDelegateImpl.isDebugEnabled(this);
        }

        @Override
        public void d(String tag, String msg) {
            FileManagerDelegateImpl.d(this, tag, msg);
        }

        @Override
        public void debug(String tag, Throwable tr, JSONObject engineConfig) {
            FileManagerDelegateImpl.debug(this, tag, tr, engineConfig);
        }

        @Override
        public void post(Runnable runnable) {
            FileManagerDelegateImpl.post(this, runnable);
        }

        @Override
        public void e(String tag, String msg) {
            FileManagerDelegateImpl.e(this, tag, msg);
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
            FileManagerDelegateImpl.e(this, tag, msg, tr);
        }

        @Override
        public void i(String tag, String msg) {
            FileManagerDelegateImpl.i(this, tag, msg);
        }

        @Override
        public void logCustomEvent(String key, String value) {
            FileManagerDelegateImpl.logCustomEvent(this, key, value);
        }

        @Override
        public void w(String tag, String msg) {
            FileManagerDelegateImpl.w(this, tag, msg);
        }

        @Override
        public void w(String tag, String msg, Throwable tr) {
            FileManagerDelegateImpl.w(this, tag, msg, tr);
        }
    };

    public static BridgeConfigMapImpl getConfig() {
        return config;
    }

    public static GeneralOptions getLog() {
        return log;
    }

    /**
     * The first call loads AsyncHandlerHolder, which builds and starts the thread; the JVM's
     * class-initialization locking means every caller gets the same instance.
     */
    public static NonBlockHandler getNonBlockHandler() {
        return AsyncHandlerHolder.instance;
    }

    // Holder idiom: the handler thread is created and started on first access.
    public static class AsyncHandlerHolder {
        public static final NonBlockHandler instance;

        static {
            int priority;
            BridgeConfigMapImpl config = PlayerKit.getConfig();
            // Fallback priority, used when config is null or has no asyncHandlerThreadPriority
            // value.
            priority = -2;
            // config is a public volatile field and may have been set to null.
            if (config != null) {
                priority = config.getIntValue("asyncHandlerThreadPriority", priority);
            }
            // The two-argument constructor passes the priority to HandlerThread and logs it when
            // the looper is prepared.
            instance = new NonBlockHandler("Gotham-playerkit", priority);
        }
    }
}
