// Stand-in for the Eve SDK's Inference: one run of a task's pipeline, with the callback told when it ends.
package com.kwai.sdk.eve.internal.inference;

import kotlin.jvm.functions.Function1;

public class Inference {
    private final String inferenceId;
    public Function1 callback;

    public Inference(String inferenceId) {
        this.inferenceId = inferenceId;
    }

    public String getInferenceId() {
        return inferenceId;
    }
}
