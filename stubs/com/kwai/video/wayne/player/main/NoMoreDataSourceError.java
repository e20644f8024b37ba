// Stands in for the Kwai Wayne player SDK's error when every data source of a video has failed.
package com.kwai.video.wayne.player.main;

public class NoMoreDataSourceError extends Exception {
    public NoMoreDataSourceError(String message) {
        super(message);
    }
}
