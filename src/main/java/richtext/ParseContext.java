package richtext;

public class ParseContext {
    private final ParseStyle style;

    public ParseContext(ParseStyle style) {
        this.style = style;
    }

    public ParseStyle getStyle() {
        return style;
    }
}
