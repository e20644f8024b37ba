package com.kwai.feature.api.danmaku.utils;

public class DanmakuLazyUtils {
}
