/*
 * Singleton logger under the name "CalraRioHome" that writes to the "CalraRioHome_Data" channel.
 * logData writes immediately on the calling thread. logTimed reads the clock at call time and
 * hands the write to AsyncExecutor as a LogRunnable, so each entry carries the call time even
 * though it is written later.
 */
package home;

import com.kwai.async.AsyncExecutor;
import com.kwai.robust.PatchProxy;

import logger.Logger2;

public class CalraRioLogger extends Logger2 {
    public CalraRioLogger() {
        super("CalraRioHome", false);
    }

    public static CalraRioLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class creates INSTANCE only when it is first used, here through getInstance.
     */
    public static final class SingletonHolder {
        public static final CalraRioLogger INSTANCE = new CalraRioLogger();
    }

    public void logData(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, CalraRioLogger.class, "1")) {
            return;
        }
        log("CalraRioHome_Data", message);
    }

    public void logTimed(String message, Object payload) {
        if (PatchProxy.applyVoidTwoRefs(message, payload, this, CalraRioLogger.class, "2")) {
            return;
        }
        AsyncExecutor.execute(new LogRunnable(this,System.currentTimeMillis(), message, payload));
    }
}
