/*
 * Holds the limiter config as raw JSON and as a parsed LimiterConfig. The constructor and
 * updateConfig store the JSON and call parseConfig, which parses it in a task given to
 * ScheduleUtils.schedule and publishes the result through the volatile config field. The getters
 * read that field into a local and answer from the snapshot, so until parsing finishes they still
 * see the previous config, or null at first. A failed parse leaves the previous config in place.
 */
package app.privacy.limiter;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.privacy.config.LimitRuleInfo;
import app.privacy.config.LimiterConfig;
import app.privacy.response.ConfigResponse;
import app.privacy.util.LimiterLogger;
import app.privacy.util.ScheduleUtils;

/**
 * 隐私api 限影配置仓库
 */
public final class PrivacyLimiterConfigProvider implements ConfigProvider {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    /**
     * Written only by the scheduled parse task. Most getters read it once so that one call sees
     * one snapshot; isEmpty reads it twice.
     */
    @Nullable
    public volatile LimiterConfig config;
    /**
     * The last JSON given; updateConfig compares against it to skip repeats. The parse task reads
     * it when it runs, so it parses the latest value, not the one present when it was scheduled.
     */
    @Nullable
    public String configJson;

    public final void parseConfig() {
        if (PatchProxy.applyVoid(this, PrivacyLimiterConfigProvider.class, "1")) {
            return;
        }
        ScheduleUtils.schedule(new Runnable() {
            @Override
            public final void run() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                try {
                    // A null or empty JSON clears the parsed config, so every getter then answers
                    // as if nothing were configured.
                    if (configJson == null || configJson.length() == 0) {
                        config = null;
                        LimiterLogger.INSTANCE.i("PrivacyLimiterConfigProvider", "configJson is null");
                        return;
                    }
                    ConfigResponse response = (ConfigResponse) new Gson().fromJson(configJson, new ConfigTypeToken().getType());
                    // A null response, as Gson gives for the JSON literal null, also leaves config
                    // null.
                    config = response != null ? (LimiterConfig) response.config : null;
                    LimiterLogger.INSTANCE.i("PrivacyLimiterConfigProvider", "parseConfig done: " + (config != null));
                } catch (Throwable e) {
                    LimiterLogger.INSTANCE.e("PrivacyLimiterConfigProvider", "parseConfig error", e);
                }
            }
        }, 0);
    }

    @Override
    public boolean updateConfig(@Nullable String json) {
        Object applyOneRefs = PatchProxy.applyOneRefs(json, this, PrivacyLimiterConfigProvider.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }

        // The comparison is null-safe: passing the same JSON again, including null twice, returns
        // false and skips parsing.
        if (Intrinsics.areEqual(json, this.configJson)) {
            return false;
        }
        this.configJson = json;
        LimiterLogger.INSTANCE.i("PrivacyLimiterConfigProvider", "updateConfig configJson: " + json);
        parseConfig();
        return true;
    }

    @Override
    @Nullable
    public LimitRuleInfo getLimitRule(@NotNull String name) {
        // Returns null when there is no parsed config, no rule map, or no rule under that name.
        Object applyOneRefs = PatchProxy.applyOneRefs(name, this, PrivacyLimiterConfigProvider.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (LimitRuleInfo) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(name, "name");
        LimiterConfig currentConfig = this.config;
        Map<String, LimitRuleInfo> map = currentConfig != null ? currentConfig.getRuleInfos() : null;
        if (map != null) {
            return map.get(name);
        }
        return null;
    }

    @Override
    @NotNull
    public String getConfigVer() {
        Object apply = PatchProxy.apply(this, PrivacyLimiterConfigProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String configVer;

        LimiterConfig currentConfig = this.config;
        // An empty string stands for both no parsed config and a config without a version.
        if (currentConfig == null || (configVer = currentConfig.configVer) == null) {
            return "";
        }
        return configVer;
    }

    @Override
    @Nullable
    public List<String> getBizScenes(@NotNull String method, @NotNull String bizScene) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(method, bizScene, this, PrivacyLimiterConfigProvider.class, "5");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (List) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(bizScene, "bizScene");
        LimiterConfig currentConfig = this.config;
        Map<String, List<String>> map = null;

        Map<String, Map<String, List<String>>> methodConfigs = currentConfig != null ? currentConfig.getMethodConfigs() : null;
        if (methodConfigs != null && (map = methodConfigs.get(method)) != null) {
            List<String> list = map.get(bizScene);
            if (list != null) {
                return list;
            }
            // 未单独配置的业务使用通配配置
            return map.get("*");
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        boolean methodsEmpty;
        boolean rulesEmpty;
        Object apply = PatchProxy.apply(this, PrivacyLimiterConfigProvider.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        LimiterConfig currentConfig = this.config;
        Map<String, Map<String, List<String>>> methodConfigs = currentConfig != null ? currentConfig.getMethodConfigs() : null;
        boolean result = false;
        if (methodConfigs != null && !methodConfigs.isEmpty()) {
            methodsEmpty = false;
        } else {
            methodsEmpty = true;
        }
        if (!methodsEmpty) {
            LimiterConfig latestConfig = this.config;
            Map<String, LimitRuleInfo> ruleInfos = latestConfig != null ? latestConfig.getRuleInfos() : null;
            if (ruleInfos != null && !ruleInfos.isEmpty()) {
                rulesEmpty = false;
            } else {
                rulesEmpty = true;
            }
            if (!rulesEmpty) {
                result = true;
            }
        }
        return result;
    }


    /**
     * config stays null until the scheduled parse of initConfig completes.
     */
    public PrivacyLimiterConfigProvider(@Nullable String initConfig) {
        if (PatchProxy.applyVoidOneRefs(initConfig, this, PrivacyLimiterConfigProvider.class, "7")) {
            return;
        }
        this.configJson = initConfig;
        parseConfig();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
