/*
 * Runnable that SignalClient schedules when a download event with status 1 arrives. When it runs
 * after the delay, it reports the sync to the client's syncHandler with final argument 2. It then
 * removes its own key from the shared pendingTasks map.
 */
package im.signal.client;

import app.model.payload.DownloadPayload;

import syncproto.SyncProto;

public final class DelayedSignalTask implements Runnable {
  public final SignalClient client;
  public final DownloadPayload event;
  public final SyncProto.DelayTask info;
  public final String key;

  public DelayedSignalTask(
          final SignalClient client,
          final DownloadPayload event,
          final SyncProto.DelayTask info,
          final String key) {
    this.client = client;
    this.event = event;
    this.info = info;
    this.key = key;
  }

  @Override
  public final void run() {
    final SignalClient client = this.client;
    final DownloadPayload event = this.event;
    final SyncProto.DelayTask info = this.info;
    final String key = this.key;
    client.syncHandler.onSync(
            String.valueOf(event.response.time),
            info.syncType,
            2);
    // Removal comes after onSync, so the key stays in the map while the handler runs.
    SignalClient.pendingTasks.remove(key);
  }
}
