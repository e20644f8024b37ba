/*
 * Sizes images against containers: computeFitSize scales an image to the largest size with the
 * same aspect ratio that fits inside a container, and isNearSquare tests whether the
 * width-to-height ratio is roughly square.
 */
package detail.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import annotations.Loggable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSizeCalculator {
    @NotNull
    public static final ImageSizeCalculator INSTANCE = new ImageSizeCalculator();

    @NotNull
    public final Integer[] computeFitSize(@NotNull int[] imageSize, @NotNull int[] containerSize) {
        // Any result other than the PatchProxyResult.class sentinel replaces the computation
        // below.
        Object result = PatchProxy.applyTwoRefs(imageSize, containerSize, this, ImageSizeCalculator.class, "1");
        if (result != PatchProxyResult.class) {
            return (Integer[]) result;
        }

        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        Intrinsics.checkNotNullParameter(containerSize, "containerSize");

        if (imageSize[0] != 0) {
            int imageHeight = imageSize[1];
        }
        if (containerSize[0] != 0) {
            int containerHeight = containerSize[1];
        }
        float ratio = (float) imageSize[0] / imageSize[1];
        int fitWidth;
        int fitHeight;
        // The ratio comparison picks the limiting side. Image 1000x500 (ratio 2.0) in a 400x400
        // container fills the width, giving 400x200. Image 500x1000 (ratio 0.5) fills the height,
        // giving 200x400. Results are truncated to int, and float division means a zero height
        // gives an infinite or NaN ratio rather than an exception.
        if (ratio > (float) containerSize[0] / containerSize[1]) {
            fitWidth = containerSize[0];
            fitHeight = (int) (fitWidth / ratio);
        } else {
            fitHeight = containerSize[1];
            fitWidth = (int) (fitHeight * ratio);
        }

        return new Integer[]{fitWidth, fitHeight};
    }

    // true when the width-to-height ratio lies between 9:14 and 4:3
    @Loggable
    public static final boolean isNearSquare(int width, int height) {
        // Example: 1080x1080 gives 1.0 and passes, while 1920x1080 gives about 1.78 and fails. A
        // non-positive side returns false before any division.
        return width > 0 && height > 0 && width * 1.0F / height >= 0.64285713F && width * 1.0F / height <= 1.3333334F;
    }
}
