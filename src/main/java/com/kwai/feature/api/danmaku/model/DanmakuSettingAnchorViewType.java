package com.kwai.feature.api.danmaku.model;

public enum DanmakuSettingAnchorViewType {
}
