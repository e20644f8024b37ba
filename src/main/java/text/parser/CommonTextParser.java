/*
 * Text parser named "CommonParser". Its process step, when AppEnvironment is enabled, styles the
 * whole builder through TextRenderer at the parse style's default font size. Node creation and
 * layout are handed to TextParserHelper with this parser. Each PatchProxy checkpoint along the way
 * can end the work early.
 */
package text.parser;

import android.text.Layout;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.yoga.YogaMeasureMode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import environment.AppEnvironment;

import render.TextRenderer;

import richtext.ParseContext;
import richtext.ParseStyle;
import richtext.TextNode;
import richtext.TextParser;
import richtext.TextParserHelper;

public class CommonTextParser implements TextParser {
    @Override
    public void process(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap,
            @NonNull ParseContext parseContext) {
        // applyVoidThreeRefs returns true when a patch handled the call, so the body runs only
        // when it returns false.
        if (!PatchProxy.applyVoidThreeRefs(spannableStringBuilder, readableMap, parseContext, this,
                CommonTextParser.class, "1")) {
            if (AppEnvironment.getInstance().isEnabled()) {
                AppEnvironment appEnvironment = AppEnvironment.getInstance();
                ParseStyle style = parseContext.getStyle();
                // patch hook of the style's default font size getter
                Object fontSizeResult = PatchProxy.apply(style, ParseStyle.class, "9");
                // A patched size is truncated with intValue before widening to float, so 14.5
                // becomes 14.0; the unpatched path uses getSize() as is.
                float size = fontSizeResult != PatchProxyResult.class ? ((Number) fontSizeResult).intValue()
                        : style.defaultFontSize.getSize();
                // If the AppEnvironment hook "30" returns anything but the sentinel, the method
                // stops without styling, and that returned value is otherwise unused.
                if (PatchProxy.isSupport(AppEnvironment.class)) {
                    Object result = PatchProxy.applyFourRefs(spannableStringBuilder, null, size, null, appEnvironment,
                            AppEnvironment.class, "30");
                    if (result != PatchProxyResult.class) {
                        return;
                    }
                }
                // A null builder skips styling; size is cast to int, so 15.7 is passed as 15.
                if (spannableStringBuilder != null) {
                    TextRenderer.getInstance().applyStyle(spannableStringBuilder, (int) size, null);
                }
            }
        }
    }

    @Override
    public String getName() {
        return "CommonParser";
    }

    @Override
    public TextNode createNode(ReadableMap readableMap, ParseContext parseContext) {
        return TextParserHelper.createNode(this, readableMap, parseContext);
    }

    @Override
    public void processLayout(SpannableStringBuilder spannableStringBuilder, ReadableMap readableMap, Layout layout, float width, YogaMeasureMode yogaMeasureMode, ParseContext parseContext) {
        TextParserHelper.processLayout(this, spannableStringBuilder, readableMap, layout, width, yogaMeasureMode, parseContext);
    }
}
