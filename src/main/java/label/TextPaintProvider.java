/*
 * Builds the main text paint for a RoundIconTagSpan from the span's own text size, colour,
 * fake-bold flag and font family. It adds a shadow in a resource colour when the span enables it.
 * A hook result other than the PatchProxyResult class replaces the whole paint.
 */
package label;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.label.tag.span.RoundIconTagSpan;

import app.base2.DimensionUtils;

import kotlin.jvm.functions.Function0;

public final class TextPaintProvider implements Function0 {
    public TextPaintProvider(RoundIconTagSpan span) {
        super();
        this.span = span;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        RoundIconTagSpan span = this.span;
        Object result = PatchProxy.applyOneRefsWithListener(span, (Object) null, RoundIconTagSpan.class, "31");
        if (result != PatchProxyResult.class) {
            invoke = result;
        } else {
            Paint paint = new Paint();
            paint.setTextSize(span.textSize);
            paint.setColor(span.textColor);
            paint.setAntiAlias(true);
            paint.setFakeBoldText(span.fakeBold);
            // The typeface style stays NORMAL, so any boldness comes only from the fake-bold flag.
            paint.setTypeface(Typeface.create(span.fontFamily, Typeface.NORMAL));
            if (span.shadowEnabled) {
                // Radius and both offsets are 1 px.
                paint.setShadowLayer(1.0F, 1.0F, 1.0F, DimensionUtils.getColor(2131105439));
            }

            invoke = paint;
            PatchProxy.onMethodExit(RoundIconTagSpan.class, "31");
        }

        return (Paint) invoke;
    }

    public final RoundIconTagSpan span;
}
