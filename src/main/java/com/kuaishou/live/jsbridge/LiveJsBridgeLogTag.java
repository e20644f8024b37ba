package com.kuaishou.live.jsbridge;

public final class LiveJsBridgeLogTag {
    public static final String COMMON = "LiveJsBridge";

    private LiveJsBridgeLogTag() {
    }
}
