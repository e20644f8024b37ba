// Stands in for the KXB bundle SDK's PreloadSource: what started a bundle preload.
package com.kwai.kxb.preload;

public enum PreloadSource {
    COLD_START("cold_start"),
    BACKGROUND("background"),
    FOREGROUND("foreground"),
    LOOP("loop"),
    PUSH("push"),
    NETWORK_CONNECT("network_connect"),
    FOUR_TAB("four_tab"),
    TEST("test");

    private final String logValue;

    PreloadSource(String logValue) {
        this.logValue = logValue;
    }

    public String getLogValue() {
        return logValue;
    }
}
