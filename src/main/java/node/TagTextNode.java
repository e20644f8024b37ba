package node;

import com.facebook.react.bridge.ReadableMap;

import app.text.style.FontStyle;
import richtext.ParseContext;
import richtext.TextNode;

// Marks each <tag> range with a TagSpanInfo in the style given by the parser's params.
public class TagTextNode extends TextNode {
    private int start = -1;

    public TagTextNode(ReadableMap params, ParseContext parseContext) {
        super(params, parseContext);
    }

    private FontStyle readStyle() {
        FontStyle style = new FontStyle();
        ReadableMap map = params != null && params.hasKey("style") ? params.getMap("style") : null;
        if (map == null) {
            return style;
        }
        if (map.hasKey("color")) {
            style.color = map.getInt("color");
        }
        if (map.hasKey("backgroundColor")) {
            style.backgroundColor = map.getInt("backgroundColor");
        }
        if (map.hasKey("fontSize")) {
            style.fontSize = (float) map.getDouble("fontSize");
        }
        if (map.hasKey("fontWeight")) {
            style.fontWeight = map.getString("fontWeight");
        }
        return style;
    }
}
