/*
 * In-memory event bus on an RxRelay PublishRelay. post stores each event as the latest sticky
 * value for its exact class and then emits it, while register emits it without storing. observe
 * sees only later emissions; observeSticky also replays the stored event for that class.
 */
package app.analytics;

import app.eventbus3.BusEvent;
import app.eventbus3.EventBus2;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

public final class RelayEventBus implements EventBus2 {

  /**
   * 事件总线
   */
  @NotNull
  public Relay<Object> eventRelay;

  /**
   * 当前缓存事件
   */
  @NotNull
  public Map<Class<?>, Object> stickyEvents;

  public RelayEventBus() {
    // Serialized so that accept can be called from several threads.
    this.eventRelay = PublishRelay.create().toSerialized();
    this.stickyEvents = new ConcurrentHashMap<>();
  }

  @Override
  public void clear() {
    stickyEvents.clear();
  }

  /**
   * 监听事件
   */
  @Override
  @NotNull
  public <T extends BusEvent> Observable<T> observeSticky(@NotNull Class<T> eventType) {
    Observable observable = this.eventRelay.ofType(eventType);
    // The lookup happens when observeSticky is called, not when it is subscribed, and it uses the
    // exact class. An event of a subclass is stored under its own class and is not replayed for
    // its supertype.
    Object item = stickyEvents.get(eventType);
    if (item != null) {
      return observable.mergeWith(Observable.create(new StickyEventSource<T>(eventType, item)));
    }
    return observable;
  }

  /**
   * 发送事件
   * 同时缓存为粘滞事件
   */
  @Override
  public void post(@NotNull BusEvent event) {
    stickyEvents.put(event.getClass(), event);
    register(event);
  }

  @Override
  public void register(@NotNull BusEvent event) {
    this.eventRelay.accept(event);
  }

  @Override
  public void removeSticky(@NotNull Class<?> clazz) {
    this.stickyEvents.remove(clazz);
  }

  @Override
  @NotNull
  public <T extends BusEvent> Observable<T> observe(@NotNull Class<T> eventType) {
    return this.eventRelay.ofType(eventType);
  }
}
