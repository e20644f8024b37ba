/*
 * Class loading runs a static initializer that builds the click and real-show loggers, registers
 * each with LogRegistry and stores it in a public static field for later lookup. Each step is
 * gated by a PatchProxy check; when a check returns true, that registration and its field
 * assignment are both skipped.
 */
package app.log;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.LogConfigHolder;
import com.velbeno.gifshow.log.RealShowListenerImpl;

import androidx.annotation.NonNull;
import registry.LogRegistry;

public class LogServiceHolder {
    public static RealShowListener showLogger;

    static {
        if (!PatchProxy.applyVoid(null, LogServiceHolder.class, "1")) {
            // Reading the instance makes sure the initializer class is loaded.
            LogInitializer initializer = LogInitializer.instance;
            if (!PatchProxy.applyVoid(null, LogInitializer.class, "14")) {
                NoopClickLogger clickCallback = new NoopClickLogger();
                if (!PatchProxy.applyVoidOneRefs(clickCallback, null, LogServiceHolder.class, "3")) {
                    LogRegistry.register(clickCallback);
                    clickLogger = clickCallback;
                }
            }
            LogConfigHolder configHolder = LogConfigHolder.instance;
            if (!PatchProxy.applyVoid(null, LogConfigHolder.class, "23")) {
                RealShowListenerImpl showListener = new RealShowListenerImpl();
                if (!PatchProxy.applyVoidOneRefs(showListener, null, LogServiceHolder.class, "2")) {
                    LogRegistry.register(showListener);
                    showLogger = showListener;
                }
            }
        }
    }

    @NonNull
    public static ClickFeedCallback getClickLogger() {
        return clickLogger;
    }

    /**
     * This field has no initializer, so the value the static block assigned above is kept. Java
     * runs static initializers in textual order, and an initializer here would overwrite it.
     */
    public static ClickFeedCallback clickLogger;
}
