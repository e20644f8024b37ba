package com.kwai.feature.api.live.base.model;

public class LiveAudienceParam {
}
