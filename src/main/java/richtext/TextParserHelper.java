package richtext;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;

// Default behaviour of TextParser for parsers that do not take part in a step.
public final class TextParserHelper {
    private TextParserHelper() {
    }

    public static TextNode createNode(TextParser parser, ReadableMap readableMap, ParseContext parseContext) {
        return null;
    }

    public static void process(TextParser parser, SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, ParseContext parseContext) {
    }

    public static void processLayout(TextParser parser, SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, Layout layout, float width, YogaMeasureMode widthMode, ParseContext parseContext) {
    }
}
