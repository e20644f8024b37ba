package node;

import android.text.Editable;
import android.text.Spanned;

import com.facebook.react.bridge.ReadableMap;

import app.text.style.FontStyle;
import richtext.ParseContext;
import richtext.TextNode;
import span.TagSpanInfo;

// Marks each <tag> range with a TagSpanInfo in the style given by the parser's params.
public class TagTextNode extends TextNode {
    private int start = -1;

    public TagTextNode(ReadableMap params, ParseContext parseContext) {
        super(params, parseContext);
    }

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output) {
        if (!"tag".equalsIgnoreCase(tag)) {
            return false;
        }
        if (opening) {
            start = output.length();
        } else if (start >= 0) {
            output.setSpan(new TagSpanInfo("tag", start, output.length(), readStyle()), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = -1;
        }
        return true;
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
