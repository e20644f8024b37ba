package richtext;

import com.facebook.react.bridge.ReadableMap;

// A parser's handler of its own tags while the html content is read.
public class TextNode {
    protected final ReadableMap params;
    protected final ParseContext parseContext;

    public TextNode(ReadableMap params, ParseContext parseContext) {
        this.params = params;
        this.parseContext = parseContext;
    }
}
