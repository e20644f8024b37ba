package support;

import com.kwai.imsdk.msg.ChatMessage;

/**
 * Builds the text under which a chat message is found by full-text search.
 */
public final class CrashReportCallback {

    private CrashReportCallback() {
    }

    /** The message's text, trimmed; empty when it has none. */
    public static String buildSearchableContent(ChatMessage message) {
        if (message == null || message.getText() == null) {
            return "";
        }
        return message.getText().trim();
    }
}
