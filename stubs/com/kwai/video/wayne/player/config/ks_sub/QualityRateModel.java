// Stand-in for the Wayne player SDK's quality entry (com.kwai.video.wayne.player.config).
package com.kwai.video.wayne.player.config.ks_sub;

public class QualityRateModel {
    public final String qualityShow;

    public QualityRateModel(String qualityShow) {
        this.qualityShow = qualityShow;
    }
}
