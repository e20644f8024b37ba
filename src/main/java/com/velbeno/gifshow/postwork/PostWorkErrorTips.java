package com.velbeno.gifshow.postwork;

public class PostWorkErrorTips {
    /**
     * True when the error or one of its causes reports full storage (ENOSPC).
     */
    public static boolean isNoSpaceError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            String message = t.getMessage();
            if (message != null && (message.contains("ENOSPC") || message.contains("No space left on device"))) {
                return true;
            }
        }
        return false;
    }
}
