package com.kuaishou.android.vader;

/**
 * The upload channel a Vader log goes out on.
 */
public enum Channel {
    REAL_TIME,
    HIGH_FREQ,
    NORMAL
}
