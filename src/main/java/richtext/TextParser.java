package richtext;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;

public interface TextParser {
    String getName();

    TextNode createNode(ReadableMap readableMap, ParseContext parseContext);

    void process(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, ParseContext parseContext);

    void processLayout(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, Layout layout, float width, YogaMeasureMode widthMode, ParseContext parseContext);
}
