// Stand-in for the KwaiLink SDK's logger interface (com.kwai.chat.kwailink.log.KLog).
package com.kwai.chat.kwailink.log;

public interface KLog {
    enum KLogLevel {
        kVerbose, kDebug, kInfo, kWarn, kError
    }

    void log(String biz, KLogLevel level, String tag, String message);

    void logWithThrowable(String biz, KLogLevel level, String tag, String message, Throwable throwable);
}
