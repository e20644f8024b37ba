package com.velbeno.login.logger;

import app.log12.Interceptor2;
import app.log12.LogRecord;

public final class LoginLogInterceptor implements Interceptor2 {
    public static final LoginLogInterceptor INSTANCE = new LoginLogInterceptor();

    @Override
    public final LogRecord intercept(Interceptor2.Chain2 callChain) {
        LogRecord logRecord = callChain.getRequest();

        logRecord.setModule("ks.login");
        logRecord.setLogLevel(3);

        callChain.proceed(logRecord);

        return logRecord;
    }
}
