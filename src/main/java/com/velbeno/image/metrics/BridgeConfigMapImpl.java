package com.velbeno.image.metrics;

import config.ProducerConfig;

/**
 * Reports the stage an image request reached when it failed or was cancelled, with the error
 * where there is one.
 */
public interface BridgeConfigMapImpl {
    void reportStage(ProducerConfig request, int stage, Throwable throwable);
}
