package node;

import com.facebook.react.bridge.ReadableMap;

import richtext.ParseContext;
import richtext.TextNode;

// The node the image parser makes for the text it reads.
public class ImageTextNode extends TextNode {
    public ImageTextNode(ReadableMap params, ParseContext parseContext) {
        super(params, parseContext);
    }
}
