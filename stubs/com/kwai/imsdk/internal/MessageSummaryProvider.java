// Stands in for the Kwai IM SDK's per-business message summaries (the line shown in conversation lists).
package com.kwai.imsdk.internal;

import com.kwai.imsdk.msg.ImMessage;

import java.util.HashMap;
import java.util.Map;

public class MessageSummaryProvider {
    private static final Map<String, MessageSummaryProvider> PROVIDERS = new HashMap<>();

    public static synchronized MessageSummaryProvider getInstance(String subBiz) {
        String key = subBiz != null ? subBiz : "";
        MessageSummaryProvider provider = PROVIDERS.get(key);
        if (provider == null) {
            provider = new MessageSummaryProvider();
            PROVIDERS.put(key, provider);
        }
        return provider;
    }

    /** A message without its own summary is shown by its kind, e.g. "[imsdk_file_msg]". */
    public String getSummary(ImMessage message) {
        return "[" + message.getName() + "]";
    }

    public String summarize(ImMessage message) {
        return getSummary(message);
    }
}
