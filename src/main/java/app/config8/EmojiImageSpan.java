/*
 * Draws an emoji drawable sized to the text it sits in. getSize measures once: it scales the
 * drawable so its height equals descent minus ascent of the paint's font, caches width and height,
 * and reports the paint's metrics back to the layout. draw reuses a weakly held drawable, fetching
 * it again from ImageSpan and re-sizing it when the reference is cleared. It then shifts the
 * drawable down so it sits centered in the line spacing before drawing.
 */
package app.config8;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Image span that scales the emoji drawable to the font height.
 */
public class EmojiImageSpan extends ImageSpan {

  /**
   * Filled on the first getSize call only; later calls copy these same values into the layout's
   * metrics, so the span keeps the metrics of the paint it was first measured with.
   */
  public final Paint.FontMetricsInt cachedFontMetrics = new Paint.FontMetricsInt();
  public Drawable drawable;
  public WeakReference<Drawable> drawableRef;
  /**
   * -1 marks the size as not yet measured; getSize replaces it with the scaled height, truncated
   * to short.
   */
  public short height = -1;
  public Paint.FontMetricsInt measuredFontMetrics = new Paint.FontMetricsInt();
  /**
   * Ratio of font height to the drawable's intrinsic height, computed once in getSize.
   */
  public float scale = 1.0f;
  /**
   * getSize treats a negative width as the sign that measuring has not happened yet.
   */
  public short width = -1;

  public EmojiImageSpan(Drawable drawable, String source) {
    super(drawable, source);
    this.drawable = drawable;
  }

  @Override
  public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fontMetricsInt) {
    if (this.width < 0) {
      paint.getFontMetricsInt(this.cachedFontMetrics);
      Paint.FontMetricsInt metrics = this.cachedFontMetrics;
      // Example: ascent -30 and descent 8 give a height of 38; a drawable 76 high and 80 wide gets
      // scale 0.5 and becomes 38 by 40.
      this.scale = (((float) Math.abs(metrics.descent - metrics.ascent)) * 1.0f) / ((float) this.drawable.getIntrinsicHeight());
      this.height = (short) ((int) (((float) this.drawable.getIntrinsicHeight()) * this.scale));
      this.width = (short) ((int) (((float) this.drawable.getIntrinsicWidth()) * this.scale));
      // The drawable given to the constructor gets these bounds; draw applies the same bounds to a
      // drawable fetched again.
      this.drawable.setBounds(0, 0, (int)this.width, (int) this.height);
    }
    // fm may be null when the layout only needs the width, so the metrics are copied only when an
    // object is supplied.
    if (fontMetricsInt != null) {
      Paint.FontMetricsInt metrics = this.cachedFontMetrics;
      fontMetricsInt.ascent = metrics.ascent;
      fontMetricsInt.descent = metrics.descent;
      fontMetricsInt.top = metrics.top;
      fontMetricsInt.bottom = metrics.bottom;
    }
    // The cached width is returned even if a later paint has a different text size.
    return (int)this.width;
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
      float x, int top, int y, int bottom, @NonNull Paint paint) {
    Drawable spanDrawable = null;
    // drawableRef is null until the first draw, which forces the fetch below.
    WeakReference<Drawable> weakReference = this.drawableRef;
    if (weakReference != null) {
      spanDrawable = weakReference.get();
    }
    // Bounds are reapplied from the sizes measured in getSize whenever the weak reference has
    // been cleared.
    if (spanDrawable == null) {
      spanDrawable = getDrawable();
      // Uses the scaled width and height measured in getSize, matching the reported width.
      spanDrawable.setBounds(0, 0, (int) this.width, (int) this.height);
      this.drawableRef = new WeakReference<>(spanDrawable);
    }
    if (paint instanceof TextPaint) {
      // Passes the TextPaint's drawable state, so stateful drawables draw the state that matches
      // the text.
      spanDrawable.setState(((TextPaint) paint).drawableState);
    }
    int lineHeight = paint.getFontMetricsInt(this.measuredFontMetrics);
    // Example: line spacing 44 and a drawable 38 high leave 6, so translateY is y + ascent + 3.
    int freeSpace = lineHeight - (spanDrawable.getBounds().bottom - spanDrawable.getBounds().top);
    // Center the drawable vertically within the line
    int translateY = (y + this.measuredFontMetrics.ascent + (freeSpace / 2));
    // save and restore keep the translation from affecting whatever is drawn on the canvas next.
    canvas.save();
    canvas.translate(x, (float) translateY);
    spanDrawable.draw(canvas);
    canvas.restore();
  }
}
