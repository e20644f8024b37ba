package com.kwai.feature.api.live.service.basic.model;

public class LivePlaybackParam {
}
