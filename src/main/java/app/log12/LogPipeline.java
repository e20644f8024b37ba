/*
 * Splits handling of a LogRecord under a KsLogConfig into obtaining the interceptor list and
 * writing the record.
 */
package app.log12;

import com.kwai.component.logging.controller.KsLogConfig;

import java.util.List;

public interface LogPipeline {
    List<Interceptor2> parseLogs(LogRecord logRecord, KsLogConfig ksLogConfig);

    void writeLog(LogRecord logRecord, KsLogConfig ksLogConfig);
}
