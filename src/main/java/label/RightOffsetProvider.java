/*
 * Supplies the right offset for a RoundIconTagSpan: 4 dp converted to pixels by the span, unless
 * the patch hook returns a number first. The float is boxed as an Object to fit Function0.
 */
package label;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.label.tag.span.RoundIconTagSpan;

import kotlin.jvm.functions.Function0;

public final class RightOffsetProvider implements Function0 {
    public RightOffsetProvider(RoundIconTagSpan span) {
        super();
        this.span = span;
    }

    @Override
    public final Object invoke() {
        float invoke;
        RoundIconTagSpan span = this.span;
        Object result = PatchProxy.applyOneRefsWithListener(span, (Object) null, RoundIconTagSpan.class, "25");
        if (result != PatchProxyResult.class) {
            invoke = ((Number) result).floatValue();
        } else {
            // Twice the left and top offsets, which are 2 dp each.
            invoke = span.dpToPx(4);
            PatchProxy.onMethodExit(RoundIconTagSpan.class, "25");
        }
        return invoke;
    }

    public final RoundIconTagSpan span;
}
