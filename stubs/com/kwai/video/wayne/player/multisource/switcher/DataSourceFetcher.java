// Stands in for the Kwai Wayne player SDK's fetcher of a fresh data source when playback needs one.
package com.kwai.video.wayne.player.multisource.switcher;

public interface DataSourceFetcher {
    void cancel();

    void fetch(DataSourceFetchCallback callback);

    default void fetch(DataSourceFetchCallback callback, FetchReason reason) {
        fetch(callback);
    }
}
