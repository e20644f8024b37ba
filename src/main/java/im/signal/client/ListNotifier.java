/*
 * Consumer for the group info lists fetched by SignalClient's tag-list handler. For each
 * registered non-null callback, and only when the list is non-empty, it first passes every
 * non-null entity to the biz's GroupContext.notifyGroupChanged. It then posts onBatch with the
 * whole list through TaskExecutor.execute.
 */
package im.signal.client;

import app.model.GroupInfoEntity;

import common.TaskExecutor;

import group.rpc.GroupContext;

import io.reactivex.functions.Consumer;

import java.util.List;

import listeners.SignalCallback;

public final class ListNotifier implements Consumer<List<GroupInfoEntity>> {
  public final SignalClient client;

  @Override public final void accept(List<GroupInfoEntity> infoList) {
    final SignalClient client = this.client;
    final List<GroupInfoEntity> list = infoList;

    for (SignalCallback callback : client.callbacks) {
      if (list != null && list.size() > 0 && callback != null) {
        // This runs once per qualifying callback, so with two callbacks each entity is notified
        // twice.
        for (GroupInfoEntity groupInfoEntity : list) {
          if (groupInfoEntity != null) {
            GroupContext.getInstance(client.bizType).notifyGroupChanged(groupInfoEntity);
          }
        }
        final SignalCallback targetCallback = callback;
        final List<GroupInfoEntity> targetList = list;
        TaskExecutor.execute(
                () -> {
                  targetCallback.onBatch(targetList);
                });
      }
    }
  }

  public ListNotifier(
          final SignalClient client) {
    this.client = client;
  }
}
