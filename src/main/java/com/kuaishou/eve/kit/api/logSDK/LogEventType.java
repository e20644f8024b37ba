package com.kuaishou.eve.kit.api.logSDK;

public enum LogEventType {
    event,
    unknown
}
