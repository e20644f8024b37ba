/*
 * Returns the fixed business name "live" for any bridge, without reading its argument.
 */
package app.live2;

public final class NorroVanHelper {
    public static String getBizName(LiveJsBridge liveJsBridge) {
        return "live";
    }
}
