/*
 * Callback that the EventBusApi subscription methods take to receive events of type T.
 */
package app.eventbus;

/**
 * 事件回调接口
 */
@kotlin.Metadata
public interface EventListener2<T> {
    void onEvent(T event);
}
