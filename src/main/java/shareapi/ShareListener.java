package shareapi;

/**
 * Host hooks of the share token SDK: the host session decides which tokens it handles itself and
 * keeps the last token text it saw.
 */
public interface ShareListener {
    boolean isHandledBySelf(int type, String tokenText, String tokenSource);

    void saveTokenText(String tokenText);

    boolean isSameClipboardBlockEnabled();

    boolean isWriteCheckEnabled();

    void guardClipboard();

    void onTokenDetected(int type, String tokenText, String tokenSource);

    String buildReportText(sharemodel.ReportConfig reportConfig, String tokenText);

    String getSessionId();

    String getReportExtras();

    /** Whether the host lets the token dialog of this task type and source show now. */
    boolean isAllowedToShowDialog(int type, String tokenSource);
}
