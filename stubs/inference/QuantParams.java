// Stand-in for the Eve SDK's tensor quantization parameters (scale and zero point).
package inference;

public final class QuantParams {
    private final float scale;
    private final int zeroPoint;

    public QuantParams(float scale, int zeroPoint) {
        this.scale = scale;
        this.zeroPoint = zeroPoint;
    }

    public float getScale() {
        return scale;
    }

    public int getZeroPoint() {
        return zeroPoint;
    }
}
