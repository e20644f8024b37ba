// Stands in for the Wayne player SDK's error when a retry has no data source fetcher to ask.
package com.kwai.video.wayne.player.main;

public class NoFetcherError extends Exception {
    public NoFetcherError(String message) {
        super(message);
    }
}
