// Stands in for the Kwai Wayne player SDK's answer to a data source fetch.
package com.kwai.video.wayne.player.multisource.switcher;

import com.kwai.video.wayne.player.datasource.CDNListDatasource;

public interface DataSourceFetchCallback {
    void onSucceed(CDNListDatasource datasource);

    void onFailed(String reason);
}
