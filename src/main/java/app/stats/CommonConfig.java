package app.stats;

import android.app.Application;
import android.os.Handler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Settings shared by the monitors: the application and where their handler comes from.
 */
public final class CommonConfig {
    public final Application application;
    public final Function0<Handler> handlerProvider;

    public CommonConfig(Application application, Function0<Handler> handlerProvider, DefaultConstructorMarker marker) {
        this.application = application;
        this.handlerProvider = handlerProvider;
    }

    public Application getContext() {
        return application;
    }

    public static final class CommonConfigBuilder {
        public Application mApplication;
        public Function0<Handler> mLoopHandlerInvoker;
    }
}
