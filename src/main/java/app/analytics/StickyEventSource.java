package app.analytics;

import app.eventbus3.BusEvent;

import hm3.v;

import org.jetbrains.annotations.NotNull;

public final class StickyEventSource<T> implements io.reactivex.g<T> {
  public final Class eventType;
  public final Object sticky;

  /**
   * 订阅时先发送一次常驻事件
   */
  @Override
  public final void a(@NotNull v<T> observableEmitter) {
    // The cast throws if sticky is not an eventType. The source never completes after emitting.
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
