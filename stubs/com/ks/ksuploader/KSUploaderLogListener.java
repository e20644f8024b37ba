// Stands in for the KS uploader SDK's log listener: told each native log line with its level and time.
package com.ks.ksuploader;

public interface KSUploaderLogListener {
    void onLog(KSUploaderLogLevel logLevel, String log, long logTimestamp);
}
