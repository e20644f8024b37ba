// Stands in for the Kwai Wayne player SDK's data source over a list of CDN urls.
package com.kwai.video.wayne.player.datasource;

import java.util.List;

public class CDNListDatasource extends WayneDatasource {
    public final List<String> urls;
    public final int mediaType;

    public CDNListDatasource(List<String> urls, int mediaType) {
        this.urls = urls;
        this.mediaType = mediaType;
    }
}
