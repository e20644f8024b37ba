// Stands in for the Kwai crash monitor SDK's exception parser: a throwable as a Java crash detail (its stack trace as the detail text, a log id); where it happened is left for the caller to fill.
package exceptions;

import com.kwai.performance.stability.crash.monitor.util.CrashUtils;

import crashmessage.CrashDetail;
import crashmessage.JavaCrashDetail;

public final class ExceptionParser {
    private ExceptionParser() {
    }

    public static CrashDetail parse(Throwable throwable) {
        JavaCrashDetail detail = new JavaCrashDetail();
        CrashUtils.fillJavaCrash(throwable, detail);
        return detail;
    }
}
