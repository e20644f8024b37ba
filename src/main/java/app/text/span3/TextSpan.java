/*
 * Base span that draws one line of text: after its first character, the span text holds the
 * content and an optional dp x,y offset, which applies to the canvas only for this draw.
 */
package app.text.span3;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

import textspan.BaseSpan;

import app.base2.DisplayUtils;
import utils.NumberUtils;

public abstract class TextSpan extends BaseSpan {

    /**
     * 文本画笔
     */
    public Paint paint;

    public TextSpan(String tag, Canvas canvas, Paint paint) {
        super(tag, canvas);

        if (PatchProxy.applyVoidThreeRefs(tag, canvas, paint, this, TextSpan.class, "1")) {
            return;
        }
        this.paint = paint;
    }

    /**
     * 按属性绘制文本，去掉首字符后的格式为 内容!,x,y
     */
    @Override
    public void draw() {
        if (PatchProxy.applyVoid(this, TextSpan.class, "2")) {
            return;
        }

        if (canvas == null || paint == null) {
            return;
        }

        String attr = text.substring(1);
        if (TextUtils.isEmpty(attr)) {
            return;
        }

        // Example: text Thello!,4,8 gives content hello and point 4,8; a missing or repeated !,
        // separator draws nothing.
        String[] arr = attr.split("!,");
        if (arr == null || arr.length != 2) {
            return;
        }

        String content = arr[0];
        String pointStr = arr[1];

        float x = 0f;
        float y = 0f;
        String[] points = pointStr.split(",");
        // save and restore bracket the translate, so the offset does not carry over to later draws
        // on the canvas.
        canvas.save();
        if (points != null && points.length == 2) {
            // Each value is cast to int dp before conversion, so 4.7 is drawn at 4 dp.
            x = DisplayUtils.dpToPx((int) NumberUtils.parseFloat(points[0], 0));
            y = DisplayUtils.dpToPx((int) NumberUtils.parseFloat(points[1], 0));

            canvas.translate(x, y);
        }

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Putting the baseline at the magnitude of top places the text's top at the translated
        // origin.
        float y1 = Math.abs(fontMetrics.top);
        canvas.drawText(content, 0, y1, paint);
        canvas.restore();
    }
}
