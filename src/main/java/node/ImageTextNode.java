package node;

import com.facebook.react.bridge.ReadableMap;

import richtext.ParseContext;
import richtext.TextNode;

// Puts a placeholder character for each <img> tag and marks it for the image parser.
public class ImageTextNode extends TextNode {
    public ImageTextNode(ReadableMap params, ParseContext parseContext) {
        super(params, parseContext);
    }
}
