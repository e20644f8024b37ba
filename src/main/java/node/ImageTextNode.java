package node;

import android.text.Editable;
import android.text.Spanned;

import com.facebook.react.bridge.ReadableMap;

import richtext.ParseContext;
import richtext.TextNode;
import span.TagSpanInfo;

// Puts a placeholder character for each <img> tag and marks it for the image parser.
public class ImageTextNode extends TextNode {
    public ImageTextNode(ReadableMap params, ParseContext parseContext) {
        super(params, parseContext);
    }

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output) {
        if (!"img".equalsIgnoreCase(tag)) {
            return false;
        }
        if (opening) {
            int start = output.length();
            output.append('\uFFFC');
            output.setSpan(new TagSpanInfo("img", start, start + 1, null), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return true;
    }
}
