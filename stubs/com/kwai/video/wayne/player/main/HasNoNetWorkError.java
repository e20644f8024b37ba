// Stands in for the Wayne player SDK's error when a retry finds no network.
package com.kwai.video.wayne.player.main;

public class HasNoNetWorkError extends Exception {
    public HasNoNetWorkError(String message) {
        super(message);
    }
}
