package logging6;

import static org.junit.Assert.*;

import app.log12.Interceptor2;
import app.log12.LogRecord;

import com.kwai.component.logging.controller.KsLogConfig;

import java.util.ArrayList;
import java.util.List;

import kslog.StackFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallStackLogInterceptorTest {

    // A logged event passes the call-stack step first: the config's interceptors see the record with its
    // time, thread and at most ten frames of the throwable's stack, frames of the log filters left out.
    @Test
    public void aLoggedThrowableCarriesItsCallStackAndThread() {
        List<LogRecord> seen = new ArrayList<>();
        Interceptor2 tail = chain -> {
            seen.add(chain.getRequest());
            return chain.proceed(chain.getRequest());
        };
        KsLogConfig config = new KsLogConfig.Builder().addInterceptors(KsLogConfig.InsertEvent.TAIL, tail).build();
        Throwable error = new IllegalStateException("boom");
        StackTraceElement[] stack = new StackTraceElement[14];
        stack[0] = new StackTraceElement(logfilter.StackFilter.class.getName(), "log", "StackFilter.java", 1);
        for (int i = 1; i < stack.length; i++) {
            stack[i] = new StackTraceElement("a.B", "m" + i, "B.java", i);
        }
        error.setStackTrace(stack);

        StackFilter.logEvent(config, new String[] {"t"}, "desc", error, null, null);
        StackFilter.logEvent(config, new String[] {"t"}, "plain", null, null, null);

        LogRecord record = seen.get(0);
        String[] lines = record.getCallStackInfo().split("\n");
        assertEquals("Current call stack information:", lines[0]);
        assertEquals(11, lines.length);
        assertEquals("\tat a.B.m1(B.java:1)", lines[1]);
        assertEquals(Thread.currentThread().getName(), record.getThreadName());
        assertEquals(Thread.currentThread().getId(), record.mThreadId);
        assertTrue(record.mLogTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
        assertNull(seen.get(1).getCallStackInfo());
    }
}
