package logging;

import java.util.Map;

import logchain.LogContext;

/**
 * One log event passing down a log chain: the record line built so far and its params.
 */
public class LogEvent {
    public String logRecord;
    public Map<String, Object> params;
    public String logKey;
    // What was logged: for which business, sub-business and project, under which tag, when, the
    // message and the error it carries (or null).
    public LogContext context;
    public String subBiz;
    public String projectName;
    public String tag;
    public String logTime;
    public String msg;
    public Throwable throwable;

    public LogContext getContext() {
        return context;
    }

    public String getSubBiz() {
        return subBiz;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTag() {
        return tag;
    }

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
