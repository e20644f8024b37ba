/*
 * Log interceptor that stamps each record with module "ks.social" and level 3, passes it on
 * through the chain, and returns that same record rather than anything proceed returns.
 */
package logging7;

import app.log12.Interceptor2;
import app.log12.LogRecord;

public final class SocialLogConfigurator implements Interceptor2 {
    public static final SocialLogConfigurator INSTANCE = new SocialLogConfigurator();

    @Override
    public final LogRecord intercept(Interceptor2.Chain2 callChain) {
        LogRecord logRecord = callChain.getRequest();

        logRecord.setModule("ks.social");
        logRecord.setLogLevel(3);

        callChain.proceed(logRecord);

        return logRecord;
    }
}
