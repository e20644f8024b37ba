package com.velbeno.gifshow.util;

/**
 * Developer switches of the plugin loaders: mock load failures of listed modules, and treat
 * development errors (code missing from the build) as fatal. All off unless set from dev settings.
 */
public final class AsyncPluginDevUtil {
    public static final AsyncPluginDevUtil INSTANCE = new AsyncPluginDevUtil();
    public static boolean enabled;
    public static String MOCK_MODULES = "";
    public static int MOCK_FAILURE_COUNT;
    public static boolean MOCK_FAIL_ENABLED;

    public boolean isEnabled() {
        return enabled;
    }

    public static boolean isDevelopmentError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof LinkageError || t instanceof MockFailException) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFatal(Throwable throwable) {
        return enabled && isDevelopmentError(throwable);
    }

    public static class MockFailException extends RuntimeException {
        public MockFailException(String message) {
            super(message);
        }
    }
}
