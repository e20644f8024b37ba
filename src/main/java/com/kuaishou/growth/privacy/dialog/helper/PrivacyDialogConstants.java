package com.kuaishou.growth.privacy.dialog.helper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared state of the privacy dialog: its texts by key, whether the policy link was opened, and the pages that
 * declining it closes.
 */
public final class PrivacyDialogConstants {
    public static final Set<String> finishActivities = new HashSet<>(Collections.singletonList("LLHomeActivity"));
    public static final Map<String, String> texts = new ConcurrentHashMap<>();
    public static volatile boolean policyClicked;

    public static String getString(String key) {
        String text = texts.get(key);
        return text == null ? "" : text;
    }
}
