package sharemodel;

public class ClipboardItem {
    public final long timestamp;
    public final String text;

    public ClipboardItem(long timestamp, String text) {
        this.timestamp = timestamp;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
