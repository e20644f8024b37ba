package scoring;

import com.google.common.collect.BoundType;
import com.kwai.library.wolverine.elements.battery.BatteryPerformanceItemConfig;

import java.util.List;

import app.range.score.RangeConverter;
import score.ScoreConfig;

/**
 * The battery element's scores: one for power-save mode, one while charging, and score bands by
 * battery level (0 to 100), each band from its low bound up to the next one.
 */
public final class BatteryScorePolicy {

    public ScoreConfig powerSaveModeConfig;

    public ScoreConfig chargingConfig;

    public List<BatteryPerformanceItemConfig> levelConfigs;

    public ScoreConfig getPowerSaveModeConfig() {
        return powerSaveModeConfig;
    }

    public ScoreConfig getChargingConfig() {
        return chargingConfig;
    }

    public List<ScoreRange> normalConfig() {
        if (levelConfigs == null) {
            return null;
        }
        return RangeConverter.convertRanges(levelConfigs, 100, BoundType.CLOSED, ScoreRangeMapper.INSTANCE, 0, null);
    }
}
