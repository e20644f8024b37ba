// Stand-in for the Wayne player SDK's global config (com.kwai.video.wayne.player.config).
package com.kwai.video.wayne.player.config.impl;

import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;

import java.util.ArrayList;
import java.util.List;

public class WaynePlayerConfigImpl {
    private static final WaynePlayerConfigImpl CONFIG = new WaynePlayerConfigImpl();

    private List<QualityRateModel> qualityList = new ArrayList<>();

    public static WaynePlayerConfigImpl getConfigGet() {
        return CONFIG;
    }

    public synchronized void setQualityList(List<QualityRateModel> qualityList) {
        this.qualityList = qualityList;
    }

    public synchronized List<QualityRateModel> getQualityList() {
        return qualityList;
    }
}
