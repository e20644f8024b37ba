package span;

import app.text.style.FontStyle;

// Marks a range of text as a tag of the given type and style.
public class TagSpanInfo {
    public final String type;
    private final int start;
    private final int end;
    private final FontStyle style;

    public TagSpanInfo(String type, int start, int end, FontStyle style) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.style = style;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public FontStyle getStyle() {
        return style;
    }
}
