/*
 * Holds either crop fractions or a source size with offsets, plus the target size, along with the
 * 4x4 model matrix that ExternalTextureRenderPass rebuilds from them. The matrix starts as
 * identity, in the column-major layout that android.opengl.Matrix uses.
 */
package app.render.gl;

import android.opengl.Matrix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class RenderParams {
    public boolean cropEnabled;
    public float cropLeft, cropTop, cropRight, cropBottom;
    public int sourceWidth, sourceHeight;
    public int offsetX, offsetY;
    public int targetWidth, targetHeight;
    public float[] matrix;

    public RenderParams() {
        if (PatchProxy.applyVoid(this, RenderParams.class, "1")) {
            return;
        }
        this.matrix = new float[16];
        Matrix.setIdentityM(this.matrix, 0);
    }

    public boolean isValid() {
        Object apply = PatchProxy.apply(this, RenderParams.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (isCropEnabled()) {
            // Crop mode is valid only when both crop spans are nonzero; for example, cropLeft 0.3
            // with cropRight 0.3 is invalid, while negative spans still pass.
            return (this.cropBottom - this.cropTop == 0.0f || this.cropRight - this.cropLeft == 0.0f) ? false : true;
        }
        return (this.sourceWidth == 0 || this.sourceHeight == 0) ? false : true;
    }

    public boolean isCropEnabled() {
        return this.cropEnabled;
    }

    public void setCropEnabled(boolean enabled) {
        this.cropEnabled = enabled;
    }

    public static void scaleMatrix(float[] matrix, float scaleX, float scaleY) {
        // Entries 0 and 5 are the x and y diagonal scales; entries 12 and 13 in translateMatrix
        // are the x and y translation in column-major layout.
        matrix[0] = matrix[0] * scaleX;
        matrix[5] = matrix[5] * scaleY;
    }

    public static void translateMatrix(float[] matrix, float dx, float dy) {
        matrix[12] = matrix[12] + dx;
        matrix[13] = matrix[13] + dy;
    }
}
