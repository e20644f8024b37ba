/*
 * Callbacks for when a module becomes ready and when its width and height change.
 */
package app.view.layout;

public interface BridgeModuleManager {

    void onReady();

    void onSizeChanged(int w, int h);

}
