/*
 * Draws a remotely loaded image inside text as a span, reserving its width and height in the line
 * and centring it on the text's vertical middle. The constructor stores the pixel sizes and the
 * image source. The first draw builds an image controller through the shared builder and caches
 * the resulting drawable, and later draws reuse it. The window and temporary attach and detach
 * callbacks forward to the DraweeHolder, so its controller is attached only while the span's view
 * is.
 */
package app.rn.image;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;
import com.kwai.robust.PatchProxy;

import kds.switches.SwitchFlags;

import ui.viewops.DensityUtil;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import app.image4.MapImageRequest;
import app.rn.context.InteractiveArea;
import app.rn.info.ImageCallerInfo;
import com.facebook.react.views.text.TextInlineImageSpan;

public class InlineImageSpan extends TextInlineImageSpan {
    /**
     * Holds the hierarchy whose top-level drawable becomes drawable; it is built once in the
     * constructor and given its controller on the first draw.
     */
    public DraweeHolder<GenericDraweeHierarchy> drawee;
    public AbstractDraweeControllerBuilder controllerBuilder;
    public Uri imageUri;
    public InteractiveArea spanListener;
    public ReadableMap imageProps;
    public int height;
    public int width;
    public TextView textView;
    /**
     * Zero means no tint, so a colour value of 0 can never be applied as a tint.
     */
    public int tintColor;
    /**
     * Null until the first draw; once it is set, draw skips controller setup, so later changes to
     * imageUri, imageProps or tintColor do not change the displayed image.
     */
    public Drawable drawable;

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }


    @Override
    public void onDetachedFromWindow() {
        // When PatchProxy reports that it handled the call, the body is skipped; the same early
        // return opens the other lifecycle methods, the constructor and draw.
        if (PatchProxy.applyVoid(this, InlineImageSpan.class, "4")) {
            return;
        }

        drawee.onDetach();
    }

    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.applyVoid(this, InlineImageSpan.class, "2")) {
            return;
        }

        drawee.onAttach();
    }

    @Override
    public void onStartTemporaryDetach() {
        if (PatchProxy.applyVoid(this, InlineImageSpan.class, "5")) {
            return;
        }

        // Temporary and full detaches both detach the holder, and both attach paths re-attach it,
        // so the holder follows the view in either case.
        drawee.onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        if (PatchProxy.applyVoid(this, InlineImageSpan.class, "3")) {
            return;
        }

        drawee.onAttach();
    }

    @Override
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm may be null when the caller only wants the width. The whole image height goes above
        // the baseline: for a height of 48 px, ascent and top become -48 and descent and bottom 0,
        // so the line grows to fit the image.
        if (fm != null) {
            fm.ascent = -height;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }

        return width;
    }

    public InlineImageSpan(Resources res,
                           int height,
                           int width,
                           int tintColor,
                           Uri imageUri,
                           ReadableMap imageProps,
                           InteractiveArea spanListener,
                           AbstractDraweeControllerBuilder controllerBuilder) {
        if (PatchProxy.isSupport(InlineImageSpan.class) && PatchProxy.applyVoid(
                new Object[]{res, height, width, tintColor, imageUri, imageProps, spanListener, controllerBuilder}, this, InlineImageSpan.class,
                "1")) {
            return;
        }

        this.drawee = new DraweeHolder<>(GenericDraweeHierarchyBuilder.newInstance(res).build());
        this.controllerBuilder = controllerBuilder;
        this.tintColor = tintColor;
        // A null uri becomes Uri.EMPTY, so draw can call imageUri.toString() and build a request
        // without a null source.
        this.imageUri = imageUri == null ? Uri.EMPTY : imageUri;
        this.imageProps = imageProps;
        // The sizes are passed through DensityUtil.toPixel and truncated to whole pixels; getSize,
        // setBounds and the centring in draw all use these stored values.
        this.width = (int) DensityUtil.toPixel(width);
        this.height = (int) DensityUtil.toPixel(height);
        this.spanListener = spanListener;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (PatchProxy.isSupport(InlineImageSpan.class) && PatchProxy.applyVoid(
                new Object[]{canvas, text, start, end, x, top, y, bottom, paint}, this, InlineImageSpan.class,
                "6")) {
            return;
        }

        // Setup runs only once, on the first draw, so textView must already be set by then for the
        // caller context and the drawable callback to use it.
        if (drawable == null) {
            MapImageRequest request = MapImageRequest.create(ImageRequestBuilder.newBuilderWithSource(imageUri), this.imageProps);
            Object callerContext;
            // A caller context from spanListener is used only when the listener exists, the switch
            // is on and a text view is known; otherwise a fixed string is passed.
            if (this.spanListener != null && SwitchFlags.enableCallerContext && this.textView != null) {
                ImageCallerInfo callerInfo = new ImageCallerInfo(this.textView.getContext(), imageUri.toString());
                callerContext = this.spanListener.createCallerContext(this.textView, callerInfo);
            } else {
                callerContext = "FrescoBasedReactTextInlineImageSpan";
            }

            AbstractDraweeControllerBuilder controllerBuilder = this.controllerBuilder;
            // The builder is shared, so reset() is called both before configuring it and after
            // building; keep the pair around the configuration.
            controllerBuilder.reset();
            // Passing the holder's current controller lets the builder reuse it where it can,
            // instead of always creating a new one.
            AbstractDraweeControllerBuilder builder = controllerBuilder.setOldController(this.drawee.getController()).setCallerContext(callerContext);
            builder.setImageRequest(request);
            AbstractDraweeController controller = builder.build();
            this.drawee.setController(controller);
            this.controllerBuilder.reset();
            drawable = this.drawee.getTopLevelDrawable();
            // Bounds start at the origin; draw places the image by translating the canvas rather
            // than by moving the bounds.
            drawable.setBounds(0, 0, this.width, this.height);
            if (this.tintColor != 0) {
                // SRC_IN keeps the image's alpha and replaces its colour, so the image shows as a
                // silhouette in tintColor.
                drawable.setColorFilter(this.tintColor, PorterDuff.Mode.SRC_IN);
            }
            // The text view becomes the drawable's callback, so invalidations from the loading
            // image redraw the text view.
            drawable.setCallback(this.textView);
        }

        // save and restore bracket the translation, so the canvas is unchanged for whatever the
        // layout draws next.
        canvas.save();
        int textHeight = (int) (paint.descent() - paint.ascent());
        // Centres the image on the text: y is the baseline, and y + descent - textHeight/2 is the
        // middle of the text. Example: y 100, ascent -30 and descent 10 give textHeight 40; a 20
        // px image gets translateY 100 + 10 - 20 - 10 = 80, so it spans 80 to 100 around the text
        // middle at 90.
        int translateY = y + (int) paint.descent() - textHeight / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;
        canvas.translate(x, (float) translateY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
