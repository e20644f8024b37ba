package com.kwai.framework.exceptionhandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extra info attached to exception reports, by key.
 */
public final class ExceptionExtraInfo {
    public static final ExceptionExtraInfo INSTANCE = new ExceptionExtraInfo();

    private final Map<String, Object> mExtraInfo = new ConcurrentHashMap<>();

    private ExceptionExtraInfo() {
    }

    public void putExtraInfo(String key, Object value) {
        mExtraInfo.put(key, value);
    }

    public void removeExtraInfo(String key) {
        mExtraInfo.remove(key);
    }
}
