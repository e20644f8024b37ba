package com.kuaishou.gifshow.network.degrade;

public enum RequestTiming {
    DEFAULT,
    COLD_START,
    LOGIN,
    LOGOUT,
    NETWORK_CHANGED;
}
