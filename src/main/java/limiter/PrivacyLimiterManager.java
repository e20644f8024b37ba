package limiter;

import java.util.concurrent.ConcurrentHashMap;

import app.privacy.limiter.ConfigProvider;
import app.privacy.limiter.PrivacyLimiterConfigProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import limitresult.LimitResult;
import limitresult.PrivacyRequestInfo;
import privacy.config.PrivacyConfiguration;
import privacymanager.PrivacyManager;

public final class PrivacyLimiterManager {
    public static final PrivacyLimiterManager INSTANCE = new PrivacyLimiterManager();

    public static final LimitResult<PrivacyRequestInfo> PASS_RESULT = new LimitResult<>(true, null);

    public static final Lazy<ConfigProvider> configProvider = LazyKt.lazy(() -> {
        PrivacyConfiguration configuration = PrivacyManager.configuration;
        String initConfig = configuration != null && configuration.context != null
                ? configuration.context.getConfig("privacyApiLimiterConfig", null) : null;
        return new PrivacyLimiterConfigProvider(initConfig);
    });

    public static final Lazy<ConcurrentHashMap<String, Object>> limiterCache = LazyKt.lazy(ConcurrentHashMap::new);
}
