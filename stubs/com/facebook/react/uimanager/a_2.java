// Stands in for an obfuscated React Native clock helper: e() answers the uptime in milliseconds, as RN's perf markers use.
package com.facebook.react.uimanager;

import com.facebook.react.common.SystemClock;

public final class a_2 {
    public static long e() {
        return SystemClock.uptimeMillis();
    }
}
