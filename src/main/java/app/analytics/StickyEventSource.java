/*
 * Emits one stored sticky event to each subscriber and never completes on its own.
 */
package app.analytics;

import io.reactivex.ObservableOnSubscribe;

import app.eventbus3.BusEvent;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;

public final class StickyEventSource<T> implements ObservableOnSubscribe<T> {
  public final Class eventType;
  public final Object sticky;

  /**
   * 订阅时先发送一次常驻事件
   */
  @Override
  public final void subscribe(@NotNull ObservableEmitter<T> observableEmitter) {
    // The cast throws a ClassCastException if the stored object is not an eventType. A null sticky
    // value emits nothing.
    BusEvent event = (BusEvent)eventType.cast(sticky);
    if (event != null) {
      observableEmitter.onNext((T)event);
    }
  }

  public StickyEventSource(Class eventType, Object sticky) {
    this.eventType = eventType;
    this.sticky = sticky;
  }
}
