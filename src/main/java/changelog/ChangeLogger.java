package changelog;

import com.kwai.imsdk.msg.KwaiMessage;

import app.logging3.LogHelper;

/**
 * Logs a change of a message of the main business, with the step that made it.
 */
public final class ChangeLogger {
    public static void logChange(String biz, KwaiMessage message, String step) {
        LogHelper.debugTagged("KwaiMessageChange", biz + " " + step + ": " + message.getTargetType() + "_" + message.getTarget()
                + " seq " + message.getSeq() + " clientSeq " + message.getClientSeq());
    }
}
