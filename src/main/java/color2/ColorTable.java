/*
 * Static table mapping integer keys 1 through 7 to Android color ints, with several keys sharing
 * one color.
 */
package color2;

import android.graphics.Color;
import android.util.SparseIntArray;

public class ColorTable {
    public static final SparseIntArray colors = new SparseIntArray(0x7);

    static {
        // Keys are appended in ascending order, which SparseIntArray.append handles by adding at
        // the end.
        colors.append(1, Color.GRAY);
        colors.append(2, Color.RED);
        colors.append(3, Color.YELLOW);
        colors.append(4, Color.YELLOW);
        colors.append(5, Color.GREEN);
        colors.append(6, Color.GREEN);
        colors.append(7, Color.GREEN);
    }
}
