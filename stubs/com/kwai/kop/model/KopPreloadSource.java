// Stands in for the KOP (Kwai bundle delivery) SDK's reason a bundle preload was started.
package com.kwai.kop.model;

public enum KopPreloadSource {
    COLD_START,
    BACKGROUND,
    FOREGROUND,
    LOOP,
    PUSH,
    NETWORK_CONNECT,
    FOUR_TAB,
    TEST
}
