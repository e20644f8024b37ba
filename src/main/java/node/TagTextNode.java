package node;

import com.facebook.react.bridge.ReadableMap;

import richtext.ParseContext;
import richtext.TextNode;

// The node the tag parser makes for the text it reads.
public class TagTextNode extends TextNode {
    public TagTextNode(ReadableMap params, ParseContext parseContext) {
        super(params, parseContext);
    }
}
