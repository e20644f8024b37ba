package app.config15;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.data.gson.GsonConfig;
import kgiconfig.ChannelItem;
import kgiconfig.KgiSettings;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * KGI switch and start-up settings read from the switch config; disable drops both until restart.
 */
public final class KgiConfig {
    public static final KgiConfig INSTANCE = new KgiConfig();

    public static volatile ChannelConfig switchConfig =
            SwitchConfigManager.getInstance().getValue("kgiSwitchConfig", ChannelConfig.class, null);

    public static volatile KgiSettings settings =
            SwitchConfigManager.getInstance().getValue("kgiStartUpConfig", KgiSettings.class, null);

    public static final Lazy<Float> threshold$delegate = LazyKt.lazy(
            () -> SwitchConfigManager.getInstance().getValue("kgiUploadSampleRatio", Float.class, 0f));

    private KgiConfig() {
    }

    public KgiSettings getSettings() {
        return settings;
    }

    public static ChannelItem getConfig(int channelId) {
        KgiSettings current = settings;
        if (current != null && current.channelConfigs != null) {
            for (ChannelItem item : current.channelConfigs) {
                if (item != null && item.channelId == channelId) {
                    return item;
                }
            }
        }
        return new ChannelItem(channelId);
    }

    public static void disable() {
        switchConfig = null;
        settings = null;
    }

    public String obtainStartUpConfigString() {
        return GsonConfig.GSON.toJson(settings);
    }

    public String obtainSwitchString() {
        return GsonConfig.GSON.toJson(switchConfig);
    }

    public boolean isEnabled() {
        ChannelConfig current = switchConfig;
        return current != null && current.enable && current.channels != null && !current.channels.isEmpty();
    }
}
