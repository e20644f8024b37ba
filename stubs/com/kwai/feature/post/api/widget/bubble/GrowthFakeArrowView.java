// Stand-in for the post SDK's growth bubble arrow: a triangle in the bubble's first color, pointing to the side of its
// background view (GrowthPopupView).
package com.kwai.feature.post.api.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class GrowthFakeArrowView extends View {
    public GrowthPopupView popupView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GrowthFakeArrowView(Context context) {
        super(context);
    }

    public GrowthFakeArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (popupView == null) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        Path path = new Path();
        switch (popupView.getArrowPos()) {
            case TOP:
                path.moveTo(0, h); path.lineTo(w / 2, 0); path.lineTo(w, h);
                break;
            case LEFT:
                path.moveTo(w, 0); path.lineTo(0, h / 2); path.lineTo(w, h);
                break;
            case RIGHT:
                path.moveTo(0, 0); path.lineTo(w, h / 2); path.lineTo(0, h);
                break;
            default:
                path.moveTo(0, 0); path.lineTo(w / 2, h); path.lineTo(w, 0);
                break;
        }
        path.close();
        paint.setColor(popupView.gradientColors[0]);
        canvas.drawPath(path, paint);
    }
}
