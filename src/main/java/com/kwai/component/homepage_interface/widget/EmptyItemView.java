/*
 * Draws a placeholder made of a filled bar along the bottom of the view, bottomOffset pixels tall,
 * and an oval whose centre sits on the bar's top edge, ovalLeft pixels from the left. Colours and
 * sizes come from styled attributes read once in the constructor. onMeasure recomputes both shapes
 * from the measured size, so onDraw only paints the shapes already prepared.
 */
package com.kwai.component.homepage_interface.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.kwai.robust.PatchProxy;

import app.eventindex.ResourceIds;

public class EmptyItemView extends View {
    public int ovalColor;
    public int ovalSize;
    public int bottomOffset;
    public int rectTop;
    public int fillColor;
    public Rect bottomRect;
    public RectF ovalRect;
    public Paint ovalPaint;
    public Paint rectPaint;
    public int ovalLeft;

    public EmptyItemView(Context context) {
        super(context);
        if (PatchProxy.applyVoidOneRefs(context, this, EmptyItemView.class, "1")) {
            return;
        }
        // initAttributes, which runs last, overwrites ovalColor, ovalSize, bottomOffset and
        // ovalLeft, and onMeasure replaces rectTop.
        this.rectTop = 500;
        this.ovalColor = 11119017;
        this.ovalSize = 50;
        this.bottomOffset = 200;
        this.ovalLeft = 20;
        this.bottomRect = new Rect();
        this.ovalRect = new RectF();
        initAttributes(null, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, EmptyItemView.class, "7")) {
            return;
        }
        super.onDraw(canvas);
        // The bar is drawn first so the oval, which overlaps the bar's top edge, is painted over
        // it.
        canvas.drawRect(this.bottomRect, this.rectPaint);
        canvas.drawOval(this.ovalRect, this.ovalPaint);
    }

    public EmptyItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (PatchProxy.applyVoidTwoRefs(context, attributeSet, this, EmptyItemView.class, "2")) {
            return;
        }
        this.rectTop = 500;
        this.ovalColor = 11119017;
        this.ovalSize = 50;
        this.bottomOffset = 200;
        this.ovalLeft = 20;
        this.bottomRect = new Rect();
        this.ovalRect = new RectF();
        initAttributes(attributeSet, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.applyVoidIntInt(EmptyItemView.class, "6", this, widthMeasureSpec, heightMeasureSpec)) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view keeps the default measured size; this block only lays out the shapes and is
        // skipped when this PatchProxy call returns true.
        if (!PatchProxy.applyVoid(this, EmptyItemView.class, "5")) {
            int measuredHeight = getMeasuredHeight();
            int measuredWidth = getMeasuredWidth();
            // Example: a view measured 300 by 800 with bottomOffset 200 gets a bar from y 600 to
            // 800 across the full width. ovalSize 50 and ovalLeft 50 then give an oval from x 50
            // to 100 and y 575 to 625.
            int barTop = measuredHeight - this.bottomOffset;
            this.rectTop = barTop;
            int halfOval = this.ovalSize >> 1;
            this.bottomRect.set(0, barTop, measuredWidth, measuredHeight);
            RectF rectF = this.ovalRect;
            int left = this.ovalLeft;
            int top = this.rectTop;
            rectF.set(left, top - halfOval, left + this.ovalSize, top + halfOval);
        }
    }

    public final void initAttributes(AttributeSet attributeSet, int defStyleAttr) {
        if (PatchProxy.applyVoidObjectInt(EmptyItemView.class, "4", this, attributeSet, defStyleAttr)) {
            return;
        }
        // The indexes passed to getColor and getDimension are positions in the EmptyItemView
        // styleable array. getDimension returns pixels, which the int casts truncate, and the
        // 50.0f defaults are also in pixels.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, ResourceIds.StyleableIds.EmptyItemView, defStyleAttr, 0);
        this.ovalColor = typedArray.getColor(0, -16776961);
        this.ovalSize = (int) typedArray.getDimension(2, 50.0f);
        this.bottomOffset = (int) typedArray.getDimension(5, 50.0f);
        this.fillColor = typedArray.getColor(4, -1);
        this.ovalLeft = (int) typedArray.getDimension(1, 50.0f);
        // All values have already been copied into fields, so the TypedArray can be recycled
        // before the paints are built.
        typedArray.recycle();
        // The paints are created only here, so onDraw relies on initAttributes having run in the
        // constructor.
        Paint paint = new Paint();
        this.ovalPaint = paint;
        paint.setColor(this.ovalColor);
        this.ovalPaint.setAntiAlias(true);
        Paint paint2 = new Paint();
        this.rectPaint = paint2;
        paint2.setColor(this.fillColor);
        this.rectPaint.setAntiAlias(true);
    }
}
