/*
 * Holds a fixed list of style property names.
 */
package app.layout2;

public final class LayoutKeys {
    /**
     * Fifteen names covering direction, flex layout, alignment, wrapping and every padding
     * variant; the array is public, so its contents can be changed.
     */
    public static final String[] STYLE_KEYS = new String[]{
            "direction",
            "flexDirection",
            "justifyContent",
            "alignContent",
            "alignItems",
            "paddingLeft",
            "paddingTop",
            "paddingRight",
            "paddingBottom",
            "paddingStart",
            "paddingEnd",
            "paddingHorizontal",
            "paddingVertical",
            "padding",
            "flexWrap"
    };
}
