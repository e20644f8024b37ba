/*
 * Listener that copies the color from each onColorChanged call into a public field, which starts
 * at 1, and ignores the other arguments.
 */
package color2;

import colorchange.ColorChangeListener;

public class ColorHolder implements ColorChangeListener {
    public int color = 1;

    @Override
    public void onColorChanged(String key, int color, boolean flag, String extra) {
        this.color = color;
    }
}
