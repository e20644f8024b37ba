package com.kwai.feature.api.danmaku.params;

/**
 * Which danmaku kit a DanmakuConfig is built for.
 */
public enum DanmakuKitType {
}
