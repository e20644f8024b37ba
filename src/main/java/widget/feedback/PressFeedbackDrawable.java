/*
 * Paints a rounded fill for a host View whose colors follow the view's pressed and enabled state,
 * and whose color boundary moves with a signed offset. updateShape builds the clip outline from
 * the current size, and draw shows nothing until it has run. draw then either fills with one color
 * when offset is zero, or builds a horizontal LinearGradient whose split point is a piecewise
 * linear function of the offset. Positive offsets put the primary color on the left, and negative
 * offsets mirror this.
 */
package widget.feedback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

public class PressFeedbackDrawable {
    public final Paint solidPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint gradientPaint = new Paint();
    public final RectF bounds = new RectF();
    public final Path clipPath = new Path();
    public final int primaryColor;
    public final int disabledColor;
    /**
     * 渐变色
     */
    public final int secondaryColor;
    public final int secondaryDisabledColor;
    /**
     * Callers set this directly: 0 gives a flat fill, and its sign picks which side holds the
     * primary color.
     */
    public float offset = 0;
    public final View hostView;

    /**
     * Pressed and disabled views both get the disabled variant; only an enabled, unpressed view
     * gets the normal color.
     */
    public final int getSecondaryColor() {
        return !hostView.isPressed() && hostView.isEnabled() ? secondaryColor : secondaryDisabledColor;
    }

    public final int getPrimaryColor() {
        return !hostView.isPressed() && hostView.isEnabled() ? primaryColor : disabledColor;
    }

    public PressFeedbackDrawable(View hostView,
                                 int primaryColor,
                                 int secondaryColor,
                                 int disabledColor,
                                 int secondaryDisabledColor) {
        this.primaryColor = primaryColor;
        this.disabledColor = disabledColor;
        this.secondaryColor = secondaryColor;
        this.secondaryDisabledColor = secondaryDisabledColor;
        this.hostView = hostView;
        solidPaint.setAntiAlias(true);
        solidPaint.setStyle(Paint.Style.FILL);

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);

        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);

        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);
    }

    public final void draw(Canvas canvas) {

        int width = 0;
        int height = 0;
        // Clip first so the flat fill and the full-size gradient rectangle are both cut to the
        // outline from updateShape; before updateShape runs the path is empty, so nothing is
        // visible.
        canvas.clipPath(clipPath);
        // Only an offset of exactly zero takes the flat path, which is drawn over bounds rather
        // than the host's current size.
        if (Math.abs(offset) <= 0) {
            solidPaint.setColor(getPrimaryColor());
            canvas.drawRect(bounds, solidPaint);
        } else {
            if (offset >= 0) {
                width = hostView.getWidth();
                height = hostView.getHeight();
                float pressPosition = 0f;
                float upPosition = 0f;
                float offset = Math.abs(this.offset);
                // piecewise linear fit of the split position (fraction of the width) against the offset
                if (offset >= 0 && offset < 16) {
                    // Example: offset 10 gives pressPosition -0.46875 and upPosition 1, a split at
                    // 0.53125 of the width. The segments meet at their ends, so the split is 0.25
                    // at 16, 0.175 at 20 and about 0.16 at 45, then keeps shrinking slowly.
                    pressPosition = offset * -0.046875f;
                    upPosition = 1f;
                } else if (offset >= 16 && offset < 20) {
                    pressPosition = offset * -0.01875f + 0.25f;
                    upPosition = 0.3f;
                } else if (offset >= 20 && offset < 45) {
                    pressPosition = offset * -0.0006f + 0.175f;
                    upPosition = 0.012f;
                } else {
                    pressPosition = offset * -0.000222222f + 0.16f;
                    upPosition = 0.00999999f;
                }
                float rightBarWidth = width * (pressPosition + upPosition);
                // 腰的位置
                float gradientRadius = width / 2f;
                // Below half the width the whole blend fits inside the view, so four stops are
                // used: solid primary up to the split, a blend over half the width, then solid
                // secondary. Example with width 200 and offset 30: split 0.169, stops 0, 0.169,
                // 0.669, 1.
                if (pressPosition + upPosition < 0.5f) {
                    LinearGradient linearGradient =
                            new LinearGradient(0,
                                    height / 2f,
                                    width, height / 2f,
                                    new int[]{getPrimaryColor(),
                                            getPrimaryColor(),
                                            getSecondaryColor(),
                                            getSecondaryColor()},
                                    new float[]{0f,
                                            rightBarWidth / width,

                                            ((rightBarWidth + gradientRadius)) / width,
                                            1},
                                    Shader.TileMode.CLAMP);
                    gradientPaint.setShader(linearGradient);
                } else {
                    // Otherwise the gradient ends past the right edge at rightBarWidth +
                    // gradientRadius, so the view stops partway through the blend. Example with
                    // width 200 and offset 10: rightBarWidth 106.25, gradient end 206.25, primary
                    // up to about 0.515 of it.
                    LinearGradient linearGradient =
                            new LinearGradient(0, height / 2f,
                                    rightBarWidth + gradientRadius, height / 2f,
                                    new int[]{getPrimaryColor(),
                                            getPrimaryColor(),
                                            getSecondaryColor()},
                                    new float[]{0f,
                                            rightBarWidth / (rightBarWidth + gradientRadius),
                                            1},
                                    Shader.TileMode.CLAMP);
                    gradientPaint.setShader(linearGradient);
                }
                canvas.drawRect(0, 0, width, height, gradientPaint);
            } else {
                width = hostView.getWidth();
                height = hostView.getHeight();
                float offset = Math.abs(this.offset);
                float upPosition = 0;
                // piecewise linear fit of the split position (fraction of the width) against the offset
                if (offset >= 0 && offset < 16) {
                    // Mirror of the positive case, where upPosition is one minus the positive
                    // split: offset 10 gives 0.46875, and offsets 16, 20 and 45 give 0.75, 0.825
                    // and 0.84. The next test's lower bound of 12 never matters, because offsets
                    // below 16 are already taken here.
                    upPosition = offset * 0.046875f;
                } else if (offset >= 12 && offset < 20) {
                    upPosition = offset * 0.018749997f + 0.75f - 0.29999995f;
                } else if (offset >= 20 && offset < 45) {
                    upPosition = offset * 0.00059999945f + 0.825f - 0.011999989f;
                } else {
                    upPosition = offset * 0.00022222333f + 0.84f - 0.01000005f;
                }
                float leftBarWidth = width * upPosition;
                float gradientRadius = width / 2f;
                // Past half the width the blend, which is gradientRadius wide, fits inside the
                // view. Example with width 200 and offset 30: upPosition 0.831, stops 0, 0.331,
                // 0.831, 1.
                if (upPosition > 0.5f) {
                    LinearGradient linearGradient = new LinearGradient(
                            0, height / 2f,
                            width, height / 2f,
                            new int[]{getSecondaryColor(),
                                    getSecondaryColor(),
                                    getPrimaryColor(),
                                    getPrimaryColor()},
                            new float[]{0f,
                                    (leftBarWidth - gradientRadius) / width,
                                    leftBarWidth / width,
                                    1},
                            Shader.TileMode.CLAMP);
                    gradientPaint.setShader(linearGradient);
                } else {
                    // Otherwise the gradient starts left of the view, at leftBarWidth -
                    // gradientRadius, so the blend still spans gradientRadius and reaches pure
                    // primary exactly at leftBarWidth. Example with width 200 and offset 8:
                    // leftBarWidth 75, start -25, middle stop 100/225.
                    LinearGradient linearGradient = new LinearGradient(
                            -(gradientRadius - leftBarWidth),
                            height / 2f,
                            width,
                            height / 2f,
                            new int[]{getSecondaryColor(),
                                    getPrimaryColor(),
                                    getPrimaryColor()},
                            new float[]{
                                    0f,
                                    gradientRadius / (gradientRadius + width
                                            - leftBarWidth),
                                    1},
                            Shader.TileMode.CLAMP);
                    gradientPaint.setShader(linearGradient);
                }
                canvas.drawRect(0, 0, width, height, gradientPaint);
            }
        }
    }

    /**
     * mix alpha
     */
    public static int withAlpha(int color, float alpha) {
        // Keeps the RGB bits and scales the existing alpha: 0x80FF0000 with 0.5 becomes
        // 0x40FF0000, since 128 * 0.5 rounds to 64. With a factor from 0 to 1 the new alpha stays
        // within 0..255.
        return (color & 0x00FFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24);
    }

    public void updateShape(int width, int height, int oldWidth, int oldHeight) {
        // Also serves as the rectangle for the flat fill in draw.
        bounds.set(0, 0, width, height);
        clipPath.reset();
        // A corner radius of half the height fully rounds the short ends.
        clipPath.addRoundRect(bounds, height / 2f, height / 2f, Path.Direction.CW);
    }
}
