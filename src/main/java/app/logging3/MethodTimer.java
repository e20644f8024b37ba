/*
 * Builds formatted timing log lines for one method invocation. Construction records the wall-clock
 * start and a method name, taken from the call stack when none is given. start, step, error and
 * end then produce strings that measure milliseconds since that moment. Each line carries the
 * thread name and the timer's hashCode, so lines from the same timer can be matched. The methods
 * only return text; callers must pass it to a logger.
 */
package app.logging3;

import util.text2.StringUtils;

import java.util.Locale;

public class MethodTimer {
    public final String methodName;
    public final long startTime;

    public MethodTimer() {
        this(callerMethodName());
    }

    public MethodTimer(String methodName) {
        this.methodName = StringUtils.encode(methodName);
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Name of the method that called the timer's caller; index 5 accounts for this helper's own frame.
     */
    private static String callerMethodName() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String methodName = "";
        // A short stack or a null frame leaves the name empty rather than throwing.
        if (stack != null && stack.length > 5 && stack[5] != null) {
            methodName = stack[5].getMethodName();
        }
        return methodName;
    }

    public String end() {
        return String.format(Locale.US, "[%s][IMLog@%d]method=%s, end, cost=%dms",
                Thread.currentThread().getName(), this.hashCode(), StringUtils.encode(methodName), elapsedSince(startTime));
    }

    public String start() {
        return String.format(Locale.US, "[%s][IMLog@%d]method=%s, start, time=%d",
                Thread.currentThread().getName(), this.hashCode(), StringUtils.encode(methodName), startTime);
    }

    public String step(String step) {
        return String.format(Locale.US, "[%s][IMLog@%d]method=%s, step:%s, cost=%dms",
                Thread.currentThread().getName(), this.hashCode(), StringUtils.encode(methodName), StringUtils.encode(step), elapsedSince(startTime));
    }

    public String error(Throwable throwable) {
        return String.format(Locale.US, "[%s][IMLog@%d]method=%s, error_info:%s, cost=%dms",
                Thread.currentThread().getName(), this.hashCode(), StringUtils.encode(methodName), throwable != null ? StringUtils.encode(throwable.getMessage()) : "", elapsedSince(startTime));
    }

    /**
     * Example: startTime 1000 and a current time of 1250 give 250, printed as cost=250ms.
     */
    public static long elapsedSince(long startTime) {
        return System.currentTimeMillis() - startTime;
    }
}
