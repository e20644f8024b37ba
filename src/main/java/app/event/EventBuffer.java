/*
 * Public mutable holder for buffered event strings plus an index, a count, a time range and a
 * connection-status listener. Nothing here keeps the fields consistent.
 */
package app.event;

import com.kwai.robust.PatchProxy;

import liveevent.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存事件
 */
public class EventBuffer {

  /**
   * 当前的索引
   */
  public int index;

  /**
   * 缓存的事件数量
   */
  public int count;

  /**
   * 缓存的事件
   */
  public List<String> entries;

  /**
   * 缓存开始的时间
   */
  public long startTime;

  /**
   * 缓存结束的时间
   */
  public long endTime;

  public LiveEventBus.ConnectionStatus listener;

  /**
   * Numbers start at zero and listener at null. If PatchProxy takes the call, entries is left null
   * too.
   */
  public EventBuffer() {
    if (PatchProxy.applyVoid(this, EventBuffer.class, "1")) {
      return;
    }
    this.entries = new ArrayList<>();
  }
}
