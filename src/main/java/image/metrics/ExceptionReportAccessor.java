/*
 * Static setters that write an ExceptionReport's event type and backtrace fields with no checks.
 */
package image.metrics;

import com.velbeno.image.metrics.ExceptionEventEnum;

public class ExceptionReportAccessor {
    public static void setEventType(ExceptionReport m, ExceptionEventEnum e) {
        m.eventType = e;
    }
    public static void setJavaBacktrace(ExceptionReport m, String e) {
        m.javaBacktrace = e;
    }
}
