package com.kwai.privacykit.interceptor;

/**
 * Device-level privacy interception; a task implementing NonInterceptableTask is never intercepted.
 */
public final class DeviceInterceptor {
    public interface NonInterceptableTask {
    }
}
