/*
 * Callback that receives a BaseEvent on dispatch.
 */
package react.event2;

public interface EventDispatchListener {
    void onEventDispatch(BaseEvent baseEvent);
}
