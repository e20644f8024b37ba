package crmlog;

import com.kwai.logger.KwaiLog;

public final class CrmLogUtils {
    public static final CrmLogUtils INSTANCE = new CrmLogUtils();

    public void logInfo(String context, String message) {
        KwaiLog.n("crm", context, message);
    }
}
