/*
 * Static layout hooks: canLayout accepts every Placeable, and applyLayout returns without touching
 * its arguments.
 */
package app.layout3;

public final class LayoutHelper {

    public static boolean canLayout(Placeable placeable) {
        return true;
    }

    public static void applyLayout(Placeable placeable, AttachInfo attachInfo) {
    }
}
