package app.tflite.image;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;

public final class TensorImageOps {
    /**
     * obj must be a TensorImage, or the cast throws ClassCastException.
     */
    public static Object applyOperator(ImageOperator imageOperator, Object obj) {
        return imageOperator.apply((TensorImage) obj);
    }
}
