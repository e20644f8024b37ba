package crmreport;

import com.kwai.logger.KwaiLog;

/** Reports CRM events and exceptions to the app log. The last two parameters are Kotlin's default-argument mask and marker. */
public final class CrmReporter {
    public static void reportEvent(String key, String value, String extra, int mask, Object marker) {
        KwaiLog.n("crm", key, extra == null ? value : value + " " + extra);
    }

    public static void reportException(Throwable throwable, String extra, int mask, Object marker) {
        KwaiLog.e("crm", String.valueOf(throwable) + (extra == null ? "" : " " + extra));
    }
}
