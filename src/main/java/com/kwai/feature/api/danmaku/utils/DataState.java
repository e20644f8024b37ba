package com.kwai.feature.api.danmaku.utils;

public enum DataState {
}
