/*
 * Interceptor that overwrites the record's tag with a fixed constant, replacing any earlier tag,
 * then passes the record on and returns it; a patch result short-circuits both steps.
 */
package logging6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.log12.Interceptor2;
import app.log12.LogRecord;

/**
 * 填入Tag
 *
 */

public class TagLogInterceptor implements Interceptor2 {

    @Override
    public LogRecord intercept(Chain2 chain) {
        Object result = PatchProxy.applyOneRefs(chain, this, TagLogInterceptor.class, "1");
        if (result != PatchProxyResult.class) {
            return (LogRecord) result;
        }

        LogRecord logRecord  = chain.getRequest();

        // 填入 tag
        logRecord.tag = "KSTLOG";

        chain.proceed(logRecord);

        return logRecord;
    }
}
