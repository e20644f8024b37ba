package com.kwai.feature.api.live.service.basic.model;

import com.velbeno.gifshow.entity.QPreInfo;

public class LivePlaybackParam {
    public QPreInfo mPreInfo;
}
