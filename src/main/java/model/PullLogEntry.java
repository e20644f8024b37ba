package model;

/**
 * One state report of a pushed trace task, logged as JSON.
 */
public final class PullLogEntry {
    public String pullLogBatchId;
    public String pullLogTaskId;
    public String pullSubTaskId;
    public int pullState;
    public int pullSubtype;
    public String errorMsg;
    public long timestamp;
    public long from;
}
