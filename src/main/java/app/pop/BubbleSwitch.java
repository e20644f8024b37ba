/*
 * Holds the process-wide bubble switch config and answers isEnabled from it. During class init,
 * ConfigObserver.INSTANCE is stored first. getMConfig then registers that observer with
 * SwitchConfigManager under "kwai_bubble_switch" if it is not already there, reads that key and
 * parses it with Gson into a PopSwitchConfig. Later changes arrive through ConfigObserver, which
 * overwrites the volatile config field, so isEnabled sees the newest instance.
 */
package app.pop;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.data.gson.GsonConfig;
import config.ConfigChangeObserver;
import app.config.ConfigValue;
import logging.BubbleLogger;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class BubbleSwitch {
    @NotNull
    public static final BubbleSwitch INSTANCE = new BubbleSwitch();
    @NotNull
    public static volatile PopSwitchConfig config;
    @NotNull
    public static final ConfigChangeObserver observer;

    public final boolean isEnabled() {
        // Any proxy result other than the PatchProxyResult.class marker replaces the method's own
        // answer; getMConfig opens with the same check.
        Object result = PatchProxy.apply(this, BubbleSwitch.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return config.getSwitch();
    }

    static {
        // The observer must be set before loading the config registers it.
        observer = ConfigObserver.INSTANCE;
        config = getMConfig(INSTANCE);
    }

    private static PopSwitchConfig getMConfig(BubbleSwitch me) {
        Object result = PatchProxy.apply(me, BubbleSwitch.class, "4");
        if (result != PatchProxyResult.class) {
            return (PopSwitchConfig) result;
        }
        ConfigChangeObserver observer$iv = observer;
        // The hasObserver check keeps a repeated call from adding the same observer twice.
        if (!SwitchConfigManager.getInstance().hasObserver("kwai_bubble_switch", observer$iv)) {
            BubbleLogger.INSTANCE.info("add mSwitchConfigValueChangedObserver");
            SwitchConfigManager.getInstance().addObserver("kwai_bubble_switch", observer$iv);
        }
        PopSwitchConfig config_$iv;
        try {
            ConfigValue value = SwitchConfigManager.getInstance().getConfig("kwai_bubble_switch");
            // If value or its payload is null, String.valueOf yields the text "null" rather than
            // throwing, and Gson parses that text to null.
            String configStr = String.valueOf(value != null ? value.getValue() : null);
            BubbleLogger.INSTANCE.info("mSwitchConfig : configStr = " + configStr);
            config_$iv = GsonConfig.GSON.fromJson(configStr, PopSwitchConfig.class);
            BubbleLogger.INSTANCE.info("mSwitchConfig : = " + config_$iv);
            // A missing or "null" config falls back to the default below.
            Objects.requireNonNull(config_$iv, "config");
            return config_$iv;
        } catch (Throwable e) {
            BubbleLogger.INSTANCE.error("mSwitchConfig : catch Throwable = " + e);
            config_$iv = new PopSwitchConfig();
            return config_$iv;
        }
    }
}
