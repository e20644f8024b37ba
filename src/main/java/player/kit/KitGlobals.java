/*
 * Process-wide settings for the player kit, held in static volatile fields so that a write on one
 * thread is visible to readers on other threads.
 */
package player.kit;

import com.kwai.library.kwaiplayerkit.framework.DefaultBuildDataConsumer;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import playerkit.KitLogger;
import oi1.GeneralOptions;
import player.statistics.Statistics;
import playerkit.PlayerKit;
import callback.ValueConsumer;
import service.registry.ValueHolder;

public class KitGlobals {
    public static volatile KitLogger logger;
    public static volatile boolean debugEnabled;
    /**
     * This is the only field with a default. The others start as null or false until they are
     * assigned.
     */
    public static volatile ValueConsumer<WayneBuildData> buildDataProvider = DefaultBuildDataConsumer.INSTANCE;
    public static volatile ValueHolder<Boolean> enabledFlag;
    public static volatile Statistics.Config uiConfig;
    public static volatile PlayerFactory playerFactory;
    public static volatile boolean initialized;

    public static GeneralOptions getDefaultService() {
        return PlayerKit.getLog();
    }
}
