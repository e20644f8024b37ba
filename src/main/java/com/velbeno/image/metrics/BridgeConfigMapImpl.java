package com.velbeno.image.metrics;

/**
 * Reports the stage an image request reached when it failed or was cancelled, with the error
 * where there is one. The request is the image pipeline's producer request (config.ProducerConfig).
 */
public interface BridgeConfigMapImpl {
    void reportStage(Object request, int stage, Throwable throwable);
}
