/*
 * Replacement span that shows a remote icon inline with text. Measuring or drawing asks for the
 * drawable, and that request starts a single bitmap load through FrescoImageUtils when the
 * drawable is missing or its bitmap was recycled. IconLoadCallback later stores the result and
 * notifies the listener. Until then the span still reserves the icon's width but draws nothing.
 */
package label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.kuaishou.android.model.mix.PhotoCommonTagIconInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.fresco.wrapper.FrescoImageUtils;

import androidx.annotation.NonNull;

import tagicon.IconTagHelper;

import util.text2.StringUtils;

public class TagIconSpan extends ReplacementSpan {
  public IconTagHelper.IconListener listener;
  public PhotoCommonTagIconInfo iconInfo;
  public BitmapDrawable iconDrawable;
  public Context context;
  public int verticalOffset;
  /**
   * draw reads ascent from this object after filling it, so it must be set before the first draw.
   */
  public Paint.FontMetricsInt fontMetrics;
  /**
   * Stops a second load from starting while one is pending; IconLoadCallback clears it.
   */
  public boolean loading;


  public final Drawable getIconDrawable() {
    Object apply = PatchProxy.apply(this, TagIconSpan.class, "4");
    if (apply != PatchProxyResult.class) {
      return (Drawable) apply;
    }
    BitmapDrawable iconDrawable = this.iconDrawable;
    boolean invalid = iconDrawable == null || iconDrawable.getBitmap().isRecycled();
    if (invalid && !PatchProxy.applyVoid(this, TagIconSpan.class, "5")) {
      // iconInfo must be non-null here. An empty URL or a load already running skips loading.
      String url = iconInfo.mIconUrl;
      if (!StringUtils.isEmpty(url) && !loading) {
        loading = true;
        FrescoImageUtils.loadBitmap(iconInfo.mIconUrl, new IconLoadCallback(this));
      }
    }
    return this.iconDrawable;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    if (PatchProxy.isSupport(TagIconSpan.class)) {
      Object apply = PatchProxy.apply(new Object[]{paint, text, Integer.valueOf(start), Integer.valueOf(end), fm}, this, TagIconSpan.class, "2");
      if (apply != PatchProxyResult.class) {
        return ((Number) apply).intValue();
      }
    }
    // Called only to start a load if needed; the returned width never depends on whether the icon
    // is ready.
    getIconDrawable();
    if (fm != null) {
      paint.getFontMetricsInt(fm);
    }
    return TagIconSize.INSTANCE.getIconSize();
  }


  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
    if (PatchProxy.isSupport(TagIconSpan.class) && PatchProxy.applyVoid(new Object[]{canvas, text, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(x), Integer.valueOf(top), Integer.valueOf(y), Integer.valueOf(bottom), paint}, this, TagIconSpan.class, "3")) {
      return;
    }
    Drawable iconDrawable = getIconDrawable();
    if ( iconDrawable != null) {
      // getIconDrawable can return a recycled drawable while a reload is pending, and such a
      // drawable is skipped.
      if ((iconDrawable instanceof BitmapDrawable) && ((BitmapDrawable) iconDrawable).getBitmap().isRecycled()) {
        return;
      }
      if (paint instanceof TextPaint) {
        iconDrawable.setState(((TextPaint) paint).drawableState);
      }
      // The return value is the paint's recommended line spacing. With ascent -30, spacing 38 and
      // a 24 px icon, the top lands at y - 30 + 7 = y - 23, which centres the icon between ascent
      // and descent before verticalOffset is added.
      int baseline = paint.getFontMetricsInt(fontMetrics);
      canvas.save();
      canvas.translate(x, y + fontMetrics.ascent + ((baseline - (iconDrawable.getBounds().bottom - iconDrawable.getBounds().top)) / 2) + verticalOffset);
      iconDrawable.draw(canvas);
      canvas.restore();
    }
  }
}
