/*
 * Holds an adapter and an items array, and hands the array to the adapter's notifyUpdateData only
 * when the runnable runs.
 */
package app.listitem;

import com.facebook.react.bridge.ReadableArray;
import com.kwai.robust.PatchProxy;

public final class SetItemsRunnable implements Runnable {
  public final SyncListAdapter adapter;
  public final ReadableArray items;

  public SetItemsRunnable(SyncListAdapter adapter, ReadableArray items) {
    this.adapter = adapter;
    this.items = items;
  }

  @Override
  public final void run() {
    if (!PatchProxy.applyVoid(this, SetItemsRunnable.class, "1")) {
      adapter.notifyUpdateData(this.items);
    }
  }
}
