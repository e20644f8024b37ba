package logging;

import java.util.Map;

/**
 * One log event passing down a log chain: the record line built so far and its params.
 */
public class LogEvent {
    public String logRecord;
    public Map<String, Object> params;
    public String logKey;

    public String getLogRecord() {
        return logRecord;
    }

    public void setLogRecord(String logRecord) {
        this.logRecord = logRecord;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
