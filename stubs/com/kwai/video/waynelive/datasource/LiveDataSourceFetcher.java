// Stand-in for the Kwai live player SDK's data source fetcher, asked for fresh stream URLs on restart.
package com.kwai.video.waynelive.datasource;

import com.kwai.video.waynelive.LiveRestartReason;

public interface LiveDataSourceFetcher {
    void fetchDataSource(LiveRestartReason reason, DataSourceFetchCallback callback);

    interface DataSourceFetchCallback {
        void onSucceed(LiveDataSource dataSource);

        void onFailed(String message);
    }
}
