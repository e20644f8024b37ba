// Stand-in for the Eve SDK's global feature calculator: knows which task is the global feature pipeline.
package com.kwai.sdk.eve.internal.featurecenter.global;

public class EveGlobalFeatureCalculator {
    public static final String GLOBAL_FEATURE_TASK = "EveGlobalFeatureCalculate";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean isGlobalFeaturePipeline(String taskId) {
            return GLOBAL_FEATURE_TASK.equals(taskId);
        }
    }
}
