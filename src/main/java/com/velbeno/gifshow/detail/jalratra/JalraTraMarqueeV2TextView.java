package com.velbeno.gifshow.detail.jalratra;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import app.jalratra.MarqueeV2Ticker;

public class JalraTraMarqueeV2TextView extends TextView {
    public static float spacing = 40f;
    public float scrollOffset;
    public float scrollStep = 4f;
    public float contentWidth;
    public final MarqueeV2Ticker ticker = new MarqueeV2Ticker(this);

    public JalraTraMarqueeV2TextView(Context context, AttributeSet attrs) {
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
