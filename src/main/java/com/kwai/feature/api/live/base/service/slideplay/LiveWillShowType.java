package com.kwai.feature.api.live.base.service.slideplay;

public enum LiveWillShowType {
}
