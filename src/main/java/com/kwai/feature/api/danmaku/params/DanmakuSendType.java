package com.kwai.feature.api.danmaku.params;

/**
 * How a danmaku or comment is sent.
 */
public enum DanmakuSendType {
}
