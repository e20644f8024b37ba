/*
 * Wraps a packed ARGB color int and provides shared constants. DEFAULT and DEFAULT_ALT hold the
 * same opaque white value, and DARK holds a dark opaque value.
 */
package slide.events;

import com.kwai.robust.PatchProxy;

public final class ThemeColor {
    public int argb;

    public static final ThemeColor DEFAULT = new ThemeColor(0xffffffff);
    public static final ThemeColor DEFAULT_ALT = new ThemeColor(0xffffffff);
    public static final ThemeColor DARK = new ThemeColor(0xff19191e);

    public ThemeColor(int argb) {
        if (PatchProxy.applyVoidInt(ThemeColor.class, "1", this, argb)) {
            return;
        }
        this.argb = argb;
    }
}
