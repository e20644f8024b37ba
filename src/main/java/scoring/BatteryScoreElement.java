/*
 * Scores the battery state from a BatteryDataAdapter built with this element's interval and
 * enabled flag. evaluate records power-save mode, charging state and level as attributes, then
 * picks one score by priority: the power-save config, then the charging config, then the first
 * level range that matches. A missing config or no matching range yields Integer.MAX_VALUE, and
 * the result names which rule decided the score.
 */
package scoring;

import app.battery.PowerSaveKt;

import com.kwai.library.wolverine.elements.battery.BatteryDataAdapter;
import com.kwai.library.wolverine.entity.ElementType;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.refresh2.RefreshableAdapter;
import app.refresh2.ScoreEvaluator;

import score.ScoreAttribute;
import score.ScoreConfig;
import score.ScoreResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;
import kotlin.Pair;

import kotlin.collections.ArraysKt;

public final class BatteryScoreElement extends ScoreEvaluator {
    public final BatteryScorePolicy policy;
    public final long intervalMillis;
    public final boolean enabled;
    /**
     * The companion holds no members; its marker constructor only delegates to the no-argument
     * one.
     */
    public static final BatteryScoreElement.Companion Companion = new BatteryScoreElement.Companion((DefaultConstructorMarker) null);

    @Override
    public RefreshableAdapter createAdapter() {
        return new BatteryDataAdapter(this.intervalMillis, this.enabled);
    }

    @Override
    public ScoreResult evaluate(RefreshableAdapter adapter) {
        // The cast throws ClassCastException for any other adapter type, and the null check runs
        // only after the cast.
        BatteryDataAdapter dataAdapter = (BatteryDataAdapter) adapter;
        Intrinsics.checkNotNullParameter(dataAdapter, "dataAdapter");
        boolean powerSaveMode = dataAdapter.powerSaveMode;
        boolean charging = PowerSaveKt.isCharging(dataAdapter.getBatteryStatus());
        int batteryLevel = dataAdapter.getBatteryLevel();
        // All three readings are recorded, whichever rule decides the score.
        List attributes = ArraysKt.asList(new ScoreAttribute[]{new ScoreAttribute("battery_lower_power_mode", powerSaveMode ? "in_lower_power_mode" : "not_in_lower_power_mode"), new ScoreAttribute("battery_charging", charging ? "in_charging" : "not_in_charging"), new ScoreAttribute("battery_level", String.valueOf(batteryLevel))});
        Pair scorePair;
        if (powerSaveMode) {
            ScoreConfig powerSaveModeConfig = this.policy.getPowerSaveModeConfig();
            scorePair = TuplesKt.to(powerSaveModeConfig != null ? powerSaveModeConfig.getScore() : Integer.MAX_VALUE, "battery_lower_power_mode");
        } else if (charging) {
            ScoreConfig chargingConfig = this.policy.getChargingConfig();
            scorePair = TuplesKt.to(chargingConfig != null ? chargingConfig.getScore() : Integer.MAX_VALUE, "battery_charging");
        } else {
            // first range containing the battery level decides the score
            int score = Integer.MAX_VALUE;
            List<ScoreRange> normalConfig = this.policy.normalConfig();
            if (normalConfig != null) {
                // Ranges are checked in list order and the first one containing the level wins.
                // With [0..20]→10 and [10..50]→30, level 15 scores 10.
                for (ScoreRange scoreRange : normalConfig) {
                    if (scoreRange.getRange().contains(batteryLevel)) {
                        score = scoreRange.getScore();
                        break;
                    }
                }
            }
            scorePair = TuplesKt.to(score, "battery_level");
        }

        // The pair's second value is the reason key, e.g. "battery_charging" when the charging
        // rule decided the score.
        return new ScoreResult(this.getElementType(), attributes, ((Number) scorePair.getFirst()).intValue(), (String) scorePair.getSecond());
    }

    public BatteryScoreElement(@NotNull BatteryScorePolicy policy, long intervalMillis, boolean enabled) {
        // The element type is fixed as BATTERY, and a null policy is rejected just after the super
        // call.
        super(ElementType.BATTERY);
        Intrinsics.checkNotNullParameter(policy, "policy");
        this.policy = policy;
        this.intervalMillis = intervalMillis;
        this.enabled = enabled;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
