package com.kwai.feature.api.live.service.basic.bizrelation;

public class LiveBizParam {
}
