/*
 * Listener that receives a position, a fractional percent and a pixel count on each change.
 */
package app.view.layout;

public interface KrnPerfMonitor {
    void onChanged(int position, float percent, int pixels);
}
