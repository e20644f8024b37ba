package com.kwai.privacykit.interceptor;

import android.content.ClipData;
import android.content.ClipboardManager;

import java.util.HashMap;
import java.util.Map;

/** Clipboard reads go through here; once the privacy switch closes the clipboard they find nothing. */
public final class ClipboardInterceptor {

    public static final Map<ClipboardManager.OnPrimaryClipChangedListener, Object> listeners = new HashMap<>();

    public static volatile boolean closed;

    public static boolean hasPrimaryClip(ClipboardManager manager) {
        return !closed && manager.hasPrimaryClip();
    }

    public static ClipData getPrimaryClip(ClipboardManager manager) {
        return closed ? null : manager.getPrimaryClip();
    }

    public static void handleClipboardClose() {
        closed = true;
        listeners.clear();
    }
}
