/*
 * Callback that receives one RenderItem per event.
 */
package app.krn2;

public interface EventListener2 {
    void onEvent(RenderItem data);
}
