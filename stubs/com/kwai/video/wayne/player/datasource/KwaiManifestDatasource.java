// Stands in for the Kwai Wayne player SDK's data source over a Kwai manifest (multi-rate) description.
package com.kwai.video.wayne.player.datasource;

public class KwaiManifestDatasource extends WayneDatasource {
    public final String manifest;

    public KwaiManifestDatasource(String manifest) {
        this.manifest = manifest;
    }
}
