/*
 * Supplies the module name "ui" for any UiBridge passed in.
 */
package app.hybrid.bridge;

public final class UiModuleHelper {
    public static String moduleName(UiBridge uiBridge) {
        return "ui";
    }
}
