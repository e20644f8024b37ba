/*
 * Both transfer functions take channels scaled to the 0..1 range, and interpolateColor unpacks
 * ARGB ints into that range.
 */
package graphics.util;

/**
 * Gamma-correct color interpolation: the sRGB channels are linearized, interpolated,
 * and then converted back to 8-bit sRGB values.
 */
public class GammaColorUtils {
    public static float srgbToLinear(float value) {
        // For example, 0.5 becomes about 0.214, while values up to 0.04045 use the linear segment
        // and are divided by 12.92.
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float value) {
        // Inverse of srgbToLinear with exponent 1/2.4; for example, a linear 0.5 gives about
        // 0.735.
        return value <= 0.0031308f ? value * 12.92f : (float) ((Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // Alpha stays linear and is interpolated directly. The & 255 after each shift strips the
        // sign bits that the arithmetic shift brings in.
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        float red = linearToSrgb(startRed + ((endRed - startRed) * fraction)) * 255.0f;
        float green = linearToSrgb(startGreen + ((endGreen - startGreen) * fraction)) * 255.0f;
        float blue = linearToSrgb(startBlue + (fraction * (endBlue - startBlue))) * 255.0f;
        int alpha = Math.round((startAlpha + ((((endColor >> 24) & 255) / 255.0f) - startAlpha) * fraction) * 255.0f) << 24;
        // For example, black to white at 0.5 gives 188 per channel (0xFFBCBCBC), not the 128 that
        // plain sRGB averaging gives. fraction is used unclamped.
        return (Math.round(red) << 16) | alpha | (Math.round(green) << 8) | Math.round(blue);
    }
}
