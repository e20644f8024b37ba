package logbiz;

/**
 * A business area that log lines are filed under.
 */
public interface LogBizType {
    String getLogBiz();
}
