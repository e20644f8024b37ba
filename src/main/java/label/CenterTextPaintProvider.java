/*
 * Supplies, as a no-argument function, the paint for centred text in a RoundIconTagSpan. The paint
 * is anti-aliased, fake bold and aligned to the centre, uses the span's font family, and takes its
 * size and colour from resources.
 */
package label;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.label.tag.span.RoundIconTagSpan;

import app.base2.DimensionUtils;

import kotlin.jvm.functions.Function0;

public final class CenterTextPaintProvider implements Function0 {
  public CenterTextPaintProvider(RoundIconTagSpan span) {
    super();
    this.span = span;
  }

  @Override
  public final Object invoke() {
    Object invoke;
    RoundIconTagSpan span = this.span;
    // If the hook returns anything other than the PatchProxyResult class, that object is used as
    // the paint. Otherwise the paint is built below and the method exit is reported.
    Object result = PatchProxy.applyOneRefsWithListener(span, (Object) null, RoundIconTagSpan.class, "33");
    if (result != PatchProxyResult.class) {
      invoke = result;
    } else {
      Paint paint = new Paint();
      paint.setTextSize(DimensionUtils.getDimensionPixelSize(2131166930));
      paint.setColor(DimensionUtils.getColor(2131101370));
      paint.setAntiAlias(true);
      paint.setFakeBoldText(true);
      paint.setTextAlign(Paint.Align.CENTER);
      // The boldness comes from fake bold instead.
      paint.setTypeface(Typeface.create(span.fontFamily, Typeface.NORMAL));
      invoke = paint;
      PatchProxy.onMethodExit(RoundIconTagSpan.class, "33");
    }
    return (Paint) invoke;
  }

  public final RoundIconTagSpan span;
}
