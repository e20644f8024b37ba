/*
 * Draws a static placeholder for a slide page: three left-aligned bars near the bottom, and on the
 * right a large circle, four stacked blocks and a small circle, all filled with one translucent
 * paint. Both constructors convert fixed dp sizes to pixels, derive the total height and the bar
 * baselines, and then create the paint. onDraw and onMeasure only read these precomputed fields.
 * The view measures itself to the screen width and that total height, and every shape is placed
 * from those two values.
 */
package com.kwai.component.photo.detail.slide.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import app.base2.DimensionUtils;

public class SlideSkeletonView extends View {
    /**
     * Created once in initPaint; onDraw changes only its alpha for each group of shapes.
     */
    public Paint paint;
    /**
     * Reused for every rectangle, so onDraw allocates nothing while drawing.
     */
    public Rect rect;

    public int screenWidth;
    public int leftMargin;
    public int rightPadding;
    public int smallGap;
    public int iconOffset;
    public int rightInset;
    public int headerTop;
    public int titleHeight;
    public int topPadding;
    public int lineGap;
    public int barHeight;
    public int lineSpacing;
    public int wideBarWidth;
    public int mediumBarWidth;
    public int longBarWidth;
    public int blockHeight;
    public int blockOffset;
    public int circleRadius;
    public int smallCircleRadius;

    /**
     * Sum of every vertical piece of the right-hand column; the dp arguments add up to 12 + 44 +
     * 22 + 54 + 208 + 29 + 48 = 417 dp.
     */
    public int totalHeight;

    // Computed bar layout positions
    public int bottomY;
    public int middleY;
    public int topY;
    /**
     * Distance between the tops of consecutive right-hand blocks: one block plus one gap, 52 + 18
     * = 70 dp.
     */
    public int stepHeight;

    /**
     * Both constructors run the same setup, so any change to the sizes or derived values must be
     * made in each; otherwise views inflated from XML and views created in code will differ.
     */
    public SlideSkeletonView(@NonNull Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, SlideSkeletonView.class, "1")) {
            return;
        }
        rect = new Rect();
        // The width is fixed from the screen, not from the parent, so the right-hand shapes stay
        // anchored to the screen's right edge.
        screenWidth = DimensionUtils.getScreenWidth();
        leftMargin = DimensionUtils.dpToPx(11.0F);
        rightPadding = DimensionUtils.dpToPx(14.0F);
        smallGap = DimensionUtils.dpToPx(6.0F);
        iconOffset = DimensionUtils.dpToPx(8.0F);
        rightInset = DimensionUtils.dpToPx(14.0F);
        headerTop = DimensionUtils.dpToPx(29.0F);
        titleHeight = DimensionUtils.dpToPx(22.0F);
        topPadding = DimensionUtils.dpToPx(12.0F);
        lineGap = DimensionUtils.dpToPx(18.0F);
        barHeight = DimensionUtils.dpToPx(21.0F);
        lineSpacing = DimensionUtils.dpToPx(17.0F);
        wideBarWidth = DimensionUtils.dpToPx(74.0F);
        mediumBarWidth = DimensionUtils.dpToPx(168.0F);
        longBarWidth = DimensionUtils.dpToPx(214.0F);
        blockHeight = DimensionUtils.dpToPx(52.0F);
        blockOffset = DimensionUtils.dpToPx(32.0F);
        circleRadius = DimensionUtils.dpToPx(24.0F);
        smallCircleRadius = DimensionUtils.dpToPx(22.0F);
        // Stacks the right column from top to bottom: headerTop plus the big circle's diameter,
        // four blocks with three gaps, titleHeight of space, the small circle's diameter, and
        // topPadding below it.
        totalHeight = topPadding + smallCircleRadius * 2 + titleHeight
                + lineGap * 3 + blockHeight * 4 + headerTop + circleRadius * 2;
        // Several fields act here as vertical offsets despite their names: rightPadding is the
        // space below the lowest bar, and leftMargin plus lineSpacing separates one bar's bottom
        // from the next.
        bottomY = totalHeight - rightPadding;
        middleY = bottomY - leftMargin - lineSpacing;
        topY = middleY - leftMargin - lineSpacing;
        stepHeight = lineGap + blockHeight;
        initPaint();
    }

    public SlideSkeletonView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (PatchProxy.applyVoidTwoRefs(context, attrs, this, SlideSkeletonView.class, "2")) {
            return;
        }
        rect = new Rect();
        screenWidth = DimensionUtils.getScreenWidth();
        leftMargin = DimensionUtils.dpToPx(11.0F);
        rightPadding = DimensionUtils.dpToPx(14.0F);
        smallGap = DimensionUtils.dpToPx(6.0F);
        iconOffset = DimensionUtils.dpToPx(8.0F);
        rightInset = DimensionUtils.dpToPx(14.0F);
        headerTop = DimensionUtils.dpToPx(29.0F);
        titleHeight = DimensionUtils.dpToPx(22.0F);
        topPadding = DimensionUtils.dpToPx(12.0F);
        lineGap = DimensionUtils.dpToPx(18.0F);
        barHeight = DimensionUtils.dpToPx(21.0F);
        lineSpacing = DimensionUtils.dpToPx(17.0F);
        wideBarWidth = DimensionUtils.dpToPx(74.0F);
        mediumBarWidth = DimensionUtils.dpToPx(168.0F);
        longBarWidth = DimensionUtils.dpToPx(214.0F);
        blockHeight = DimensionUtils.dpToPx(52.0F);
        blockOffset = DimensionUtils.dpToPx(32.0F);
        circleRadius = DimensionUtils.dpToPx(24.0F);
        smallCircleRadius = DimensionUtils.dpToPx(22.0F);
        totalHeight = topPadding + smallCircleRadius * 2 + titleHeight
                + lineGap * 3 + blockHeight * 4 + headerTop + circleRadius * 2;
        bottomY = totalHeight - rightPadding;
        middleY = bottomY - leftMargin - lineSpacing;
        topY = middleY - leftMargin - lineSpacing;
        stepHeight = lineGap + blockHeight;
        initPaint();
    }

    public final void initPaint() {
        if (PatchProxy.applyVoid(this, SlideSkeletonView.class, "3")) {
            return;
        }
        paint = new Paint();
        // The colour comes from a resource; onDraw overwrites its alpha before each group is
        // drawn.
        paint.setColor(DimensionUtils.getColor(2131105248));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, SlideSkeletonView.class, "5")) {
            return;
        }
        super.onDraw(canvas);

        if (!PatchProxy.applyVoidOneRefs(canvas, this, SlideSkeletonView.class, "6")) {
            // The left bars use alpha 15 of 255 and the right column uses 10, so the two groups
            // differ slightly in strength.
            paint.setAlpha(15);

            // The first bar is barHeight (21 dp) tall and the others lineSpacing (17 dp), so the
            // bars span 326–347, 358–375 and 386–403 dp from the top.
            rect.set(leftMargin, topY - barHeight, leftMargin + wideBarWidth, topY);
            canvas.drawRect(rect, paint);
            rect.set(leftMargin, middleY - lineSpacing, leftMargin + mediumBarWidth, middleY);
            canvas.drawRect(rect, paint);
            rect.set(leftMargin, bottomY - lineSpacing, leftMargin + longBarWidth, bottomY);
            canvas.drawRect(rect, paint);
        }

        if (!PatchProxy.applyVoidOneRefs(canvas, this, SlideSkeletonView.class, "7")) {
            paint.setAlpha(10);

            // The big circle touches the top edge, because its centre y equals its 24 dp radius;
            // its right edge sits 6 dp in from the screen width.
            canvas.drawCircle(screenWidth - smallGap - circleRadius, circleRadius, circleRadius, paint);

            // The first block starts just under the circle at 29 + 48 = 77 dp, is 32 dp wide and
            // ends 14 dp from the right. Each offset moves it down 70 dp, giving tops at 77, 147,
            // 217 and 287 dp.
            rect.set(screenWidth - rightInset - blockOffset, headerTop + circleRadius * 2,
                    screenWidth - rightInset, headerTop + circleRadius * 2 + blockHeight);
            canvas.drawRect(rect, paint);
            rect.offset(0, stepHeight);
            canvas.drawRect(rect, paint);
            rect.offset(0, stepHeight);
            canvas.drawRect(rect, paint);
            rect.offset(0, stepHeight);
            canvas.drawRect(rect, paint);

            // The centre lies 12 + 22 = 34 dp above the bottom, so the circle spans 361–405 dp.
            // The last block ends at 339, and titleHeight's 22 dp fills the gap between them.
            canvas.drawCircle(screenWidth - iconOffset - smallCircleRadius,
                    totalHeight - topPadding - smallCircleRadius, smallCircleRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.applyVoidIntInt(SlideSkeletonView.class, "4", this, widthMeasureSpec, heightMeasureSpec)) {
            return;
        }
        // Ignores both measure specs, so the parent's constraints never change the size.
        setMeasuredDimension(screenWidth, totalHeight);
    }
}
