package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

// Draws its text at a size and colour of its own on a rounded background.
public class TagBackgroundSpan extends ReplacementSpan {
    private final int textSize;
    private final int textColor;
    private final int backgroundColor;
    private final float radius;
    private final boolean bold;

    public TagBackgroundSpan(int textSize, int textColor, int backgroundColor, float radius, boolean bold) {
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.radius = radius;
        this.bold = bold;
    }

    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        p.setColor(textColor);
        p.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(textPaint(paint).measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        float width = p.measureText(text, start, end);
        Paint.FontMetrics fm = p.getFontMetrics();
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, y + fm.ascent, x + width, y + fm.descent), radius, radius, bg);
        canvas.drawText(text, start, end, x, y, p);
    }
}
