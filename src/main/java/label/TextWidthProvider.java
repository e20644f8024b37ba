/*
 * Supplies the width of a RoundIconTagSpan's label box: the text measured with the span's text
 * paint, plus horizontal padding on both sides. A number from the patch hook replaces the whole
 * result.
 */
package label;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.label.tag.span.RoundIconTagSpan;

import kotlin.jvm.functions.Function0;

public final class TextWidthProvider implements Function0 {
    public TextWidthProvider(RoundIconTagSpan span) {
        super();
        this.span = span;
    }

    @Override
    public final Object invoke() {
        float invoke;
        RoundIconTagSpan span = this.span;
        Object result = PatchProxy.applyOneRefsWithListener(span, (Object) null, RoundIconTagSpan.class, "28");
        if (result != PatchProxyResult.class) {
            invoke = ((Number) result).floatValue();
        } else {
            float textWidth = span.getTextPaint().measureText(span.getText());
            // The padding has its own hook; when that hook returns the PatchProxyResult class, the
            // span's horizontalPadding value is used.
            Object padding = PatchProxy.apply(span, RoundIconTagSpan.class, "3");
            // Example: text measuring 50 px with 6 px padding gives 50 + 2 × 6 = 62.
            invoke = textWidth + 2 * ((Number) (padding == PatchProxyResult.class ? span.horizontalPadding.getValue() : padding)).floatValue();
            PatchProxy.onMethodExit(RoundIconTagSpan.class, "28");
        }
        return invoke;
    }

    public final RoundIconTagSpan span;
}
