package xtab.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The switch config "XTabPredictRuntimeConfig" of the tab predictor: when it infers and for which tabs.
 * With no config pushed every trigger stays off.
 */
public class PredictRuntimeConfig {
    @SerializedName("config")
    public Config config = new Config();

    public static class Config {
        @SerializedName("enable")
        public boolean enable;

        /** The time between interval-time triggers, in milliseconds. */
        @SerializedName("queueSize")
        public int queueSize;

        @SerializedName("enableColdLaunchTrigger")
        public boolean enableColdLaunchTrigger;

        @SerializedName("coldLaunchTriggerRatio")
        public float coldLaunchTriggerRatio;

        @SerializedName("enableBackToAppTrigger")
        public boolean enableBackToAppTrigger;

        @SerializedName("backToAppTriggerRatio")
        public float backToAppTriggerRatio;

        @SerializedName("backToAppTriggerBackDurationLimit")
        public long backToAppTriggerBackDurationLimit;

        @SerializedName("intervalTimeTriggerRatio")
        public float intervalTimeTriggerRatio;

        @SerializedName("enableIntervalTimeBackgroundJudge")
        public boolean enableIntervalTimeBackgroundJudge;

        @SerializedName("intervalTimeBackgroundJudgeTime")
        public long intervalTimeBackgroundJudgeTime;

        @SerializedName("enableNasaLoadMoreTrigger")
        public boolean enableNasaLoadMoreTrigger;

        @SerializedName("candidateTab")
        public List<String> candidateTab = new ArrayList<>();

        public boolean isEnabled() {
            return enable;
        }
    }
}
