package richtext;

import com.facebook.react.bridge.ReadableMap;

// The node a text parser makes for the text it reads, with the parser's params and context.
public class TextNode {
    protected final ReadableMap params;
    protected final ParseContext parseContext;

    public TextNode(ReadableMap params, ParseContext parseContext) {
        this.params = params;
        this.parseContext = parseContext;
    }
}
