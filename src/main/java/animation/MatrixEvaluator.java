/*
 * Animates a Matrix by blending each of its nine values linearly between the start and end
 * matrices.
 */
package animation;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    /**
     * The same object is returned by every evaluate call, so a caller must copy it to keep a value
     * past the next call.
     */
    public final Matrix result = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(this.startValues);
        endValue.getValues(this.endValues);

        for (int i = 0; i < 9; ++i) {
            float diff = this.endValues[i] - this.startValues[i];
            // Writes the blend back into endValues in place; at fraction 0.5 a scale going from 1
            // to 3 becomes 2.
            this.endValues[i] = this.startValues[i] + fraction * diff;
        }

        this.result.setValues(this.endValues);
        return this.result;
    }
}
