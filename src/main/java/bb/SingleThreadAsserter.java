/*
 * Binds itself to the first thread that calls assertThread. While enabled, it logs and asserts
 * when any other thread calls.
 */
package bb;

import com.facebook.common.logging.FLog;

import java.util.Arrays;

public class SingleThreadAsserter {
    public Thread mThread = null;
    public boolean enabled = true;

    public void assertThread(String functionName) {
        if (this.enabled) {
            Thread currentThread = Thread.currentThread();
            // The first checked call records its thread, and nothing here ever clears it.
            if (this.mThread == null) {
                this.mThread = currentThread;
                FLog.w("ReactNative", "SingleThreadAsserter init thread:" + currentThread.getName() + " funName:" + functionName + " this:" + this);
            }
            if (this.mThread != currentThread) {
                // The exception is created only to capture the current stack trace for the log; it
                // is never thrown.
                Exception exception = new Exception();
                FLog.w("ReactNative", "SingleThreadAsserter assert! current thread:" + currentThread.getName() + " mThread:" + this.mThread.getName() + " funName:" + functionName + " this:" + this + " ExceptionInfo:" + Arrays.toString(exception.getStackTrace()));
            }
            // This runs after the warning, so the log entry is written before the assertion fails.
            com.facebook.infer.annotation.Assertions.assertCondition(this.mThread == currentThread);
        }
    }
}
