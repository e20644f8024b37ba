package watermark;

/**
 * The step that generates a downloaded photo's watermark: when it started, what it cost and its status (7 done,
 * 8 failed).
 */
public class WatermarkInfo {
    public long startTimestamp;
    public long cost;
    public int status;
}
