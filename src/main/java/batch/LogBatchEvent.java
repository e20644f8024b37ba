package batch;

public class LogBatchEvent extends NativeBatchEvent {
    public String level;
    public String tag;

    public String getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }
}
