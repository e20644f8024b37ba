/*
 * Interceptor that enriches a log record before passing it on: it formats the timestamp,
 * optionally renders a call stack from the record's throwable, and fills in the current thread id
 * and name. The same record is returned afterwards; if the patch hook supplies a result, that is
 * returned and the chain is not advanced.
 */
package logging6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.DateUtils;

import app.log12.Interceptor2;
import app.log12.LogRecord;

import logfilter.LogFilter;
import logfilter.StackFilter;

/**
 * 填入调用栈信息和线程名称
 *
 */

public class CallStackLogInterceptor implements Interceptor2 {

    @Override
    public LogRecord intercept(Chain2 chain) {
        Object result = PatchProxy.applyOneRefs(chain, this, CallStackLogInterceptor.class, "1");
        if (result != PatchProxyResult.class) {
            return (LogRecord) result;
        }

        LogRecord logRecord  = chain.getRequest();

        logRecord.mLogTime = DateUtils.formatLogTime(logRecord.timestamp);
        // 填入调用栈信息
        if (logRecord.hasStack && logRecord.getThrowable() != null) {
            StackTraceElement[] stackTrace = logRecord.getThrowable().getStackTrace();
            StringBuffer callStackInfo = new StringBuffer();
            callStackInfo.append("Current call stack information:\n");
            int printLength = 0;
            // Frames from the filter classes are skipped without counting toward mMaxStackDepth;
            // for example, depth 2 over LogFilter, A, B, C keeps only A and B.
            for (int i = 0; i < stackTrace.length; i++) {
                if (stackTrace[i].getClassName().equals(StackFilter.class.getName()) ||
                        stackTrace[i].getClassName().equals(LogFilter.class.getName()) ||
                        stackTrace[i].getClassName().equals(StackFilter.class.getName())) {
                    continue;
                }
                // The depth check runs before appending, so a depth of zero or less leaves only
                // the header line.
                if (printLength >= logRecord.mMaxStackDepth) {
                    break;
                }
                callStackInfo.append("\tat ").append(stackTrace[i]).append('\n');
                printLength++;
            }
            logRecord.mCallStackInfo = callStackInfo.toString();
        }

        // 填入线程名
        logRecord.mThreadId = logRecord.currentThreadId();
        logRecord.mThreadName = logRecord.currentThreadName();

        chain.proceed(logRecord);
        return logRecord;
    }

}
