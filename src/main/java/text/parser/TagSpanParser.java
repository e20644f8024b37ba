/*
 * Parser whose getName returns "TextParser". It builds TagTextNode nodes and, after layout, paints
 * backgrounds for tag spans. For each TagSpanInfo of type "tag" that has a background colour, it
 * walks the laid-out lines and sets one TagBackgroundSpan per line the tag covers, so a tag
 * wrapped over two lines gets two backgrounds. process is handed to TextParserHelper.
 */
package text.parser;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.DimensionUtils;

import richtext.ParseContext;
import richtext.TextNode;
import richtext.TextParser;
import richtext.TextParserHelper;
import app.richtext.TextSizeUtil;

import span.TagBackgroundSpan;
import span.TagSpanInfo;

import app.text.style.FontStyle;

import util.text2.StringUtils;

public class TagSpanParser implements TextParser {
    @Override
    public void process(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, ParseContext parseContext) {
        TextParserHelper.process(this, spannableStringBuilder, readableMap, parseContext);
    }

    @Override
    public TextNode createNode(ReadableMap readableMap, @NonNull ParseContext parseContext) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(readableMap, parseContext, this, TagSpanParser.class, "3");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (TextNode) applyTwoRefs;
        }
        return new node.TagTextNode(readableMap, parseContext);
    }

    @Override
    public String getName() {
        return "TextParser";
    }

    @Override
    public void processLayout(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, Layout layout, float width, YogaMeasureMode yogaMeasureMode, @NonNull ParseContext parseContext) {
        // The body runs unless PatchProxy supports this class and a patch for hook "1" handled the
        // call.
        if (!PatchProxy.isSupport(TagSpanParser.class) || !PatchProxy.applyVoid(new Object[]{spannableStringBuilder, readableMap, layout, Float.valueOf(width), yogaMeasureMode, parseContext}, this, TagSpanParser.class, "1")) {
            // An empty builder returns at once, since there are no spans to scan.
            if (!StringUtils.isEmpty(spannableStringBuilder)) {
                TagSpanInfo[] tagSpanInfoArr = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), TagSpanInfo.class);
                if (tagSpanInfoArr != null && tagSpanInfoArr.length != 0) {
                    for (TagSpanInfo tagSpanInfo : tagSpanInfoArr) {
                        // Skips null entries, types other than "tag", ranges whose start exceeds
                        // the end, a missing style, and a background colour of 0.
                        if (!(tagSpanInfo == null || !"tag".equals(tagSpanInfo.type) || tagSpanInfo.getStart() > tagSpanInfo.getEnd() || tagSpanInfo.getStyle() == null || tagSpanInfo.getStyle().backgroundColor == 0)) {
                            int lineCount = layout.getLineCount();
                            int i = 0;
                            while (true) {
                                if (i >= lineCount) {
                                    break;
                                }
                                // getLineEnd is the offset just past the line's last character.
                                int lineEnd = layout.getLineEnd(i);
                                // Lines ending before the tag starts are passed over; a tag
                                // starting exactly at lineEnd gives max = min below and paints
                                // nothing on that line.
                                if (tagSpanInfo.getStart() <= lineEnd) {
                                    int max = Math.max(layout.getLineStart(i), tagSpanInfo.getStart());
                                    int min = Math.min(lineEnd, tagSpanInfo.getEnd());
                                    FontStyle style = tagSpanInfo.getStyle();
                                    if (!PatchProxy.isSupport(TagSpanParser.class) || !PatchProxy.applyVoid(new Object[]{spannableStringBuilder, Integer.valueOf(max), Integer.valueOf(min), style, parseContext}, this, TagSpanParser.class, "2")) {
                                        // Empty or reversed slices (max >= min) are not painted,
                                        // nor are slices with a missing style or context.
                                        if (!(max >= min || style == null || parseContext == null || style.backgroundColor == 0)) {
                                            // The font size
                                            // is measured through TextSizeUtil using the context's
                                            // scale setting.
                                            spannableStringBuilder.setSpan(new TagBackgroundSpan(TextSizeUtil.measureSize(parseContext.getStyle().shouldScale(), style.fontSize), style.color, style.backgroundColor, DimensionUtils.dp(2.0f), style.fontWeight.equals("bold")), max, min, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        }
                                    }
                                    if (tagSpanInfo.getEnd() <= lineEnd) {
                                        break;
                                    }
                                }
                                i++;
                            }
                        }
                    }
                }
            } else {
                return;
            }
        }
    }
}
