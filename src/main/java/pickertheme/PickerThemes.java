package pickertheme;

import app.picker.wheel.WheelPickerConfig;

/** Puts a page's own picker layout in place of the one the builder chose. */
public final class PickerThemes {

    private PickerThemes() {
    }

    public static void applyTheme(int layoutResId, WheelPickerConfig config) {
        config.layoutId = layoutResId;
    }
}
