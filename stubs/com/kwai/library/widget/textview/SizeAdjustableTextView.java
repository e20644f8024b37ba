// Stands in for the Kwai widget library's SizeAdjustableTextView: a TextView that shrinks its text to fit its width.
package com.kwai.library.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SizeAdjustableTextView extends TextView {
    private boolean textSizeAdjustable = true;

    public SizeAdjustableTextView(Context context) {
        super(context);
    }

    public SizeAdjustableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextSizeAdjustable(boolean adjustable) {
        textSizeAdjustable = adjustable;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float size = getTextSize();
        while (textSizeAdjustable && available > 0 && size > 8 && getPaint().measureText(String.valueOf(getText())) > available * getMaxLinesOrOne()) {
            size -= 1;
            getPaint().setTextSize(size);
        }
    }

    private int getMaxLinesOrOne() {
        int lines = getMaxLines();
        return lines > 0 && lines < 100 ? lines : 1;
    }
}
