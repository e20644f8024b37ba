/*
 * Callable that adds a single event, a list of events, or both, to the owner's whitelist cache
 * under the given trigger type. It then starts the batch timer and returns "count" when the cache
 * holds enough, otherwise null. When checkKey is false, both inputs are taken as given.
 */
package app.analytics;

import java.util.List;
import java.util.concurrent.Callable;

import batch.NativeBatchEvent;

import kotlin.collections.CollectionsKt;

public final class BatchFlushTask<V> implements Callable<String> {

  public final SessionLogger owner;

  public final NativeBatchEvent cachedItem;

  public final boolean checkKey;

  public final String triggerType;

  public final List items;

  public final String call() {
    NativeBatchEvent item = cachedItem;
    boolean shouldContinue = item != null;
    NativeBatchEvent acceptedItem;
    if (shouldContinue) {
      boolean isAccepted = false;
      if (!checkKey || owner.sampleSwitch.isNativeBatch(item.getKey())) {
        isAccepted = true;
      }

      acceptedItem = isAccepted ? item : null;
    } else {
      acceptedItem = null;
    }

    item = acceptedItem;
    if (item != null) {
      owner.getApiWhitelist().add(item, triggerType);
    }

    boolean shouldContinue1 = false;
    List batchItems = items;
    List acceptedItems;
    if (batchItems != null) {
      // An empty list is skipped. With checkKey, only the first element's key decides for the
      // whole list, so a list whose first key is off is dropped even if later keys are on.
      shouldContinue1 = batchItems.isEmpty() ^ true;
      if (shouldContinue1 && checkKey) {
        NativeBatchEvent first = (NativeBatchEvent)CollectionsKt.firstOrNull(batchItems);
        shouldContinue1 = owner.sampleSwitch.isNativeBatch(first != null ? first.getKey() : null);
      }

      acceptedItems = shouldContinue1 ? batchItems : null;
    } else {
      acceptedItems = null;
    }

    batchItems = acceptedItems;
    if (acceptedItems != null) {
      owner.getApiWhitelist().addAll(batchItems, triggerType);
    }

    // Runs on every call, even when nothing was added.
    owner.startBatchTimer();
    // 缓存数量足够时以 "count" 触发上报
    return owner.getApiWhitelist().isCountEnough() ? "count" : null;
  }

  public BatchFlushTask(SessionLogger owner, NativeBatchEvent cachedItem, boolean checkKey, String triggerType, List items) {
    this.owner = owner;
    this.cachedItem = cachedItem;
    this.checkKey = checkKey;
    this.triggerType = triggerType;
    this.items = items;
  }
}
