/*
 * Static bind hook for a BridgeModuleManager whose body does no work.
 */
package app.view.layout;

public final class BridgeConfigMapImpl {

    public static void bind(final BridgeModuleManager manager) {
    }

}
