package com.velbeno.gifshow.detail.jalratra;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import app.jalratra.MarqueeTicker;

public class JalraTraMarqueeTextView extends TextView {
    public static float spacing = 20f;
    public float scrollOffset;
    public float scrollStep = 5f;
    public float contentWidth;
    public final MarqueeTicker ticker = new MarqueeTicker(this);

    public JalraTraMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        contentWidth = getPaint().measureText(text, 0, text.length());
        if (contentWidth <= getWidth() - getPaddingLeft() - getPaddingRight()) {
            super.onDraw(canvas);
            return;
        }
        float x = getPaddingLeft() - scrollOffset;
        float y = getBaseline();
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(text, 0, text.length(), x, y, getPaint());
        canvas.drawText(text, 0, text.length(), x + contentWidth + spacing, y, getPaint());
        removeCallbacks(ticker);
        postDelayed(ticker, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
