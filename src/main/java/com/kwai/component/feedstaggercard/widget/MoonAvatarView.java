/*
 * An image view that can cut its drawn image to the shape of a mask bitmap. The constructor
 * prepares a DST_IN paint and decodes the mask from resources. onSizeChanged scales the mask to
 * the view width. After the normal image drawing, onDraw paints the mask over it when needMask is
 * set, so only the pixels under opaque parts of the mask remain. setNeedMask turns the mask on or
 * off and moves the view to a hardware layer when turning it on.
 */
package com.kwai.component.feedstaggercard.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;

public class MoonAvatarView extends KwaiImageView {

    public Bitmap maskBitmap;
    public Matrix maskMatrix;
    public Paint maskPaint;
    /**
     * Off by default, so the view draws as a plain image until setNeedMask(true).
     */
    public boolean needMask = false;

    public MoonAvatarView(Context context) {
        this(context, null);
    }

    public MoonAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (PatchProxy.applyVoidObjectObjectInt(MoonAvatarView.class, "1", this, context, attrs, 0)) {
            return;
        }
        if (PatchProxy.applyVoid(this, MoonAvatarView.class, "2")) {
            return;
        }
        maskMatrix = new Matrix();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the already drawn pixels only where the mask has alpha, scaling their alpha
        // by the mask's.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskBitmap = BitmapFactory.decodeResource(getResources(), 2131232128);
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        if (PatchProxy.isSupport(MoonAvatarView.class) && PatchProxy.applyVoidFourRefs(newWidth,
                newHeight, oldWidth, oldHeight, this, MoonAvatarView.class, "3")) {
            return;
        }
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);
        maskMatrix.reset();
        // Both axes use view width over mask width, which keeps the mask's proportions; e.g. a 100
        // px mask in a 200 px wide view is scaled 2x in both directions.
        maskMatrix.setScale(newWidth * 1.0F / maskBitmap.getWidth(),
                newWidth * 1.0F / maskBitmap.getWidth());
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, MoonAvatarView.class, "4")) {
            return;
        }
        super.onDraw(canvas);
        if (needMask) {
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawBitmap(maskBitmap, maskMatrix, maskPaint);
        }
    }

    public void setNeedMask(boolean needMask) {
        if (PatchProxy.applyVoidBoolean(MoonAvatarView.class, "5", this, needMask)) {
            return;
        }
        this.needMask = needMask;
        if (needMask) {
            // The hardware layer gives the DST_IN blend an offscreen buffer holding only this
            // view's pixels; setting the mask off later keeps the layer type.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        invalidate();
    }
}
