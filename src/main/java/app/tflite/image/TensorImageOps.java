package app.tflite.image;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;

public final class TensorImageOps {
    /**
     * image must be a TensorImage, or the cast throws ClassCastException.
     */
    public static Object applyOperator(ImageOperator imageOperator, Object image) {
        return imageOperator.apply((TensorImage) image);
    }
}
