/*
 * Packs width and height into one long by shifting width's raw float bits up 32 and ORing in
 * height's raw bits; packInts converts its ints to float first.
 */
package layout.yoga;

public class SizePacker {
    public static long packInts(int width, int height) {
        return packFloats((float) width, (float) height);
    }

    public static long packFloats(float width, float height) {
        int widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) | (((long) widthBits) << 32);
    }
}
