package krnreport;

import com.kwai.logger.KwaiLog;

/** Reports a KRN page's load error with the page and its KRN context. */
public final class KrnErrorReporter {
    public static void reportError(Object page, Throwable error, Object krnContext) {
        KwaiLog.n("krn", "KrnErrorReporter", "page " + page + " failed: " + error + " context " + krnContext);
    }
}
