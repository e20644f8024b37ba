// Stands in for the Kwai Wayne player SDK's data source over one plain url.
package com.kwai.video.wayne.player.datasource;

public class NormalUrlDatasource extends WayneDatasource {
    public final String url;
    public final int mediaType;
    public final boolean enableCache;

    public NormalUrlDatasource(String url, int mediaType, boolean enableCache) {
        this.url = url;
        this.mediaType = mediaType;
        this.enableCache = enableCache;
    }
}
