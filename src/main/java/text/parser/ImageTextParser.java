/*
 * Text parser named "ImageParser" whose only own logic is building an ImageTextNode from the map
 * and parse context. process and processLayout pass this parser to TextParserHelper, so images
 * take the shared text handling. createNode can be replaced by a PatchProxy result.
 */
package text.parser;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import node.ImageTextNode;

import richtext.ParseContext;
import richtext.TextNode;
import richtext.TextParser;
import richtext.TextParserHelper;

public class ImageTextParser implements TextParser {
    @Override
    public TextNode createNode(ReadableMap readableMap, @NonNull ParseContext parseContext) {
        // A non-sentinel patch result is returned as the node; otherwise each call builds a new
        // ImageTextNode, with no caching.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(readableMap, parseContext, this, ImageTextParser.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TextNode) applyTwoRefs;
        }
        return new ImageTextNode(readableMap, parseContext);
    }

    @Override
    public String getName() {
        return "ImageParser";
    }

    @Override
    public void process(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, ParseContext parseContext) {
        TextParserHelper.process(this, spannableStringBuilder, readableMap, parseContext);
    }

    @Override
    public void processLayout(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, Layout layout, float width, YogaMeasureMode yogaMeasureMode, ParseContext parseContext) {
        TextParserHelper.processLayout(this, spannableStringBuilder, readableMap, layout, width, yogaMeasureMode, parseContext);
    }
}
