/*
 * React Native virtual shadow node that keeps an opacity and an optional Android Matrix parsed
 * from a six-number "transform" prop. Subclasses draw through drawContent. The expected order is
 * applyMatrix, which saves the canvas and concatenates the matrix, then drawing, then
 * restoreCanvas, which pops that save. Setting either prop marks the node updated so the change is
 * picked up.
 */
package evvinia;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.facebook.react.uimanager.annotations.ReactProp;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ReactShadowNodeImpl;
import com.kwai.robust.PatchProxy;

import com.facebook.react.uimanager.DisplayMetricsHolder;

public abstract class TransformShadowNode extends ReactShadowNodeImpl {
    /**
     * Static scratch buffers shared by every instance and overwritten on each setTransform call.
     * Nine slots hold both the parsed input and a full 3x3 matrix.
     */
    public static final float[] parsedValues = new float[9];
    public static final float[] matrixValues = new float[9];
    public float opacity;
    public Matrix transformMatrix;
    public float density;

    @Override // com.facebook.react.uimanager.ReactShadowNodeImpl
    public boolean isVirtual() {
        return true;
    }

    public abstract void drawContent(Canvas canvas, Paint paint, float opacity);

    public TransformShadowNode() {
        if (PatchProxy.applyVoid(this, TransformShadowNode.class, "1")) {
            return;
        }
        this.opacity = 1.0f;
        this.transformMatrix = new Matrix();
        // Screen density converts the translation parts of the transform from density-independent
        // units to pixels.
        this.density = DisplayMetricsHolder.getWindowDisplayMetrics().density;
    }

    @ReactProp(name = "transform")
    public void setTransform(ReadableArray transformMatrix) {
        if (PatchProxy.applyVoidOneRefs(transformMatrix, this, TransformShadowNode.class, "5")) {
            return;
        }
        if (transformMatrix != null) {
            float[] parsed = parsedValues;
            int copyValues = TransformParser.copyValues(transformMatrix, parsed);
            // Only exactly six values build a matrix, and a count of -1 leaves the current matrix
            // untouched. Any other count throws, including 7, even though the buffer took 7
            // values.
            if (copyValues == 6) {
                if (!PatchProxy.applyVoid(this, TransformShadowNode.class, "6")) {
                    float[] values = matrixValues;
                    values[0] = parsed[0];
                    // The input is read as a, b, c, d, tx, ty and laid out row-major as [a c tx; b
                    // d ty; 0 0 1]. For example, [1,0,0,1,10,20] at density 2 translates by 20,40
                    // pixels.
                    values[1] = parsed[2];
                    values[2] = parsed[4] * this.density;
                    values[3] = parsed[1];
                    values[4] = parsed[3];
                    values[5] = parsed[5] * this.density;
                    values[6] = 0.0f;
                    values[7] = 0.0f;
                    values[8] = 1.0f;
                    if (this.transformMatrix == null) {
                        this.transformMatrix = new Matrix();
                    }
                    this.transformMatrix.setValues(values);
                }
            } else if (copyValues != -1) {
                throw new JSApplicationIllegalArgumentException("Transform matrices must be of size 6");
            }
        } else {
            // A null prop clears the matrix, so applyMatrix then only saves the canvas.
            this.transformMatrix = null;
        }
        markUpdated();
    }

    public void restoreCanvas(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, TransformShadowNode.class, "3")) {
            return;
        }
        canvas.restore();
    }

    public final void applyMatrix(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, TransformShadowNode.class, "2")) {
            return;
        }
        // The save happens even when there is no matrix, so each applyMatrix is balanced by
        // exactly one restoreCanvas call.
        canvas.save();
        Matrix matrix = this.transformMatrix;
        if (matrix != null) {
            canvas.concat(matrix);
        }
    }

    @ReactProp(defaultFloat = 1.0f, name = "opacity")
    public void setOpacity(float opacity) {
        if (PatchProxy.applyVoidFloat(TransformShadowNode.class, "4", this, opacity)) {
            return;
        }
        this.opacity = opacity;
        markUpdated();
    }
}
