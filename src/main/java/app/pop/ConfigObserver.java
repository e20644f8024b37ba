/*
 * Handles changes to the "kwai_bubble_switch" key by reading the new value as a PopSwitchConfig
 * and storing it in BubbleSwitch.config, which isEnabled reads. Changes to any other key are
 * ignored, and onKey defers to ConfigChangeObserverDefaults.
 */
package app.pop;

import com.kwai.robust.PatchProxy;

import config.ConfigChangeObserver;
import config.ConfigChangeObserverDefaults;
import app.config.ConfigValue;
import logging.BubbleLogger;

// 观察者类
public final class ConfigObserver implements ConfigChangeObserver {
    public static final ConfigObserver INSTANCE = new ConfigObserver();

    @Override
    public final void onChanged(String key, ConfigValue value) {
        if (!PatchProxy.applyVoidTwoRefs(key, value, this, ConfigObserver.class, "1")) {
            if ("kwai_bubble_switch".equals(key)) {
                PopSwitchConfig config = null;
                try {
                    if (value != null) {
                        config = value.getValue(PopSwitchConfig.class, null);
                    }

                    // If the value is null or reads as null, the previous config stays in place
                    // instead of becoming null.
                    if (config != null) {
                        BubbleSwitch.config = config;
                        BubbleLogger.INSTANCE.info("ConfigValueChangedObserver#onChanged : mSwitchConfig = " + BubbleSwitch.config);
                    }
                } catch (Throwable e) {
                    // A read failure is only logged, and BubbleSwitch.config keeps its old
                    // instance.
                    BubbleLogger.INSTANCE.error("ConfigValueChangedObserver#onChanged : catch Throwable = " + e);
                }

            }
        }
    }

    @Override
    public void onKey(String key) {
        ConfigChangeObserverDefaults.onKey(this, key);
    }

}
