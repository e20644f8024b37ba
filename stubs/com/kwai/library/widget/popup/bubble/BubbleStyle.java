// Stand-in for the Kwai popup library's bubble style defaults: the arrow drawables every bubble uses.
package com.kwai.library.widget.popup.bubble;

public final class BubbleStyle {
    public static int leftArrowRes;
    public static int topArrowRes;
    public static int rightArrowRes;
    public static int bottomArrowRes;
    public static boolean defaultArrowEnabled = true;

    private BubbleStyle() {
    }
}
