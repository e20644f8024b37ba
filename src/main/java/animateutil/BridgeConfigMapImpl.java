package animateutil;

import com.facebook.react.uimanager.MatrixMathHelper;

/**
 * Splits a 4x4 transform matrix into its translation, scale, skew, perspective and rotation parts.
 */
public final class BridgeConfigMapImpl {

    private BridgeConfigMapImpl() {
    }

    public static void decompose(double[] transformMatrix, MatrixMathHelper.MatrixDecompositionContext decomposition) {
        MatrixMathHelper.decomposeMatrix(transformMatrix, decomposition);
    }
}
