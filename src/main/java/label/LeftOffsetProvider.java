/*
 * Supplies the left offset for a RoundIconTagSpan: 2 dp converted to pixels by the span, unless
 * the patch hook returns a number first. The float is boxed as an Object to fit Function0.
 */
package label;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.label.tag.span.RoundIconTagSpan;

import kotlin.jvm.functions.Function0;

public final class LeftOffsetProvider implements Function0 {
    public LeftOffsetProvider(RoundIconTagSpan span) {
        super();
        this.span = span;
    }

    @Override
    public final Object invoke() {
        float invoke;
        RoundIconTagSpan span = this.span;
        Object result = PatchProxy.applyOneRefsWithListener(span, (Object) null, RoundIconTagSpan.class, "24");
        if (result != PatchProxyResult.class) {
            invoke = ((Number) result).floatValue();
        } else {
            // Same value as the top offset; the right offset is 4 dp.
            invoke = span.dpToPx(2);
            PatchProxy.onMethodExit(RoundIconTagSpan.class, "24");
        }
        return invoke;
    }

    public final RoundIconTagSpan span;
}
