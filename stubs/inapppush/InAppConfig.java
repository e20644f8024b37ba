// Stands in for the in-app push SDK's config: what the host hands InAppPushManager.init, built through its Builder.
package inapppush;

import inappapi.InAppConfigProvider;
import inappapi.InAppContextProvider;
import inappapi.InAppFilter;
import inappapi.InAppLoggerProvider;
import inappapi.InAppViewFactory;
import inappapi.UserIdProvider;

import java.util.Map;

public final class InAppConfig {
    public final InAppViewFactory viewProvider;
    public final InAppContextProvider pushContext;
    public final UserIdProvider userIdProvider;
    public final InAppFilter filter;
    public final InAppConfigProvider configProvider;
    public final String productName;
    public final InAppLoggerProvider loggerProvider;
    public final Map<String, InAppViewFactory> viewProviders;
    public final int queueCapacity;

    public InAppConfig(Builder builder) {
        viewProvider = builder.mViewProvider;
        pushContext = builder.mPushContext;
        userIdProvider = builder.mUserIdProvider;
        filter = builder.mFilter;
        configProvider = builder.mConfigProvider;
        productName = builder.mProductName;
        loggerProvider = builder.mLoggerProvider;
        viewProviders = builder.mViewProviders;
        queueCapacity = builder.mQueueCapacity;
    }

    public static final class Builder {
        public InAppViewFactory mViewProvider;
        public InAppContextProvider mPushContext;
        public UserIdProvider mUserIdProvider;
        public InAppFilter mFilter;
        public InAppConfigProvider mConfigProvider;
        public String mProductName;
        public InAppLoggerProvider mLoggerProvider;
        public Map<String, InAppViewFactory> mViewProviders;
        public int mQueueCapacity;
    }
}
