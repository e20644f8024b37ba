/*
 * Per-biz hub that receives EventBus payload events, drops those for other biz values, and fans
 * them out to its listeners, callbacks and single-slot listener fields. Clients are built per
 * bizType through the static dispatcher. Each constructor starts its own HandlerThread, whose
 * SignalHandler delivers the send-state callbacks queued by postCallback. Download events drive a
 * debounce over the static pendingTasks map, which all clients share. Most handlers run on the
 * posting thread; ItemListPayload and Position use EventBus background delivery.
 */
package im.signal.client;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.imsdk.msg.KwaiMessage;
import com.kwai.imsdk.callback.KwaiIMException;
import util.CollectionUtils;

import app.model.payload.ChatPayload;
import app.model.payload.CellPayload;
import app.model.payload.DownloadPayload;
import app.model.payload.ImListPayload;
import app.model.payload.IndexPayload;
import app.model.payload.ItemListPayload;
import app.model.payload.PairPayload;
import app.model.payload.PhotoListPayload;
import app.model.payload.Position;
import app.model.payload.TabbedData;
import app.model.payload.TagListPayload;
import app.model.payload.UrlPayload;
import app.model.payload.ValueHolder;

import app.configsync.MessageBatchListener;
import app.configsync.Refreshable;
import app.configsync.SeqListener;
import app.configsync.SyncResultListener;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;

import metrics.GroupMetrics;

import x30.TimeUtils;

import imcore.MessageEntity;
import imcore.ResultCallback;
import imcore.SessionCache;

import syncproto.SyncProto;

import util.text2.StringUtils;
import common.TaskExecutor;

import cache.CategoryCache;
import cache.MsgSeqManager;

import group.rpc.GroupBiz;
import group.rpc.GroupCompleteAction;
import group.rpc.GroupContext;
import group.rpc.GroupErrorAction;
import group.rpc.GroupInfoLoader;
import group.rpc.GroupMemberListLoader;
import group.rpc.ListCallbackForwarder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.im.util.ImSchedulers;

import changelog.ChangeLogger;

import connection.SendStateListener;


import search.trace.proto.SpanProto;
import search.trace.proto.TraceProto;

import message.MessageItem;
import message.MsgSeqInfo;

import listeners.ErrorListener;
import listeners.PairListener;
import listeners.SignalCallback;
import listeners.SignalListener;
import listeners.SyncHandler;

import readstate.ReadStateManager;

import db.DaoManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignalClient {
  /**
   * Shared by every client and keyed by buildKey strings. onEvent(DownloadPayload) cancels and
   * clears all entries before adding at most one. Each DelayedSignalTask removes its own key after
   * it runs.
   */
  public static Map<String, Runnable> pendingTasks = new ConcurrentHashMap<>();

  /**
   * Accepts messages with a non-zero category; onEvent(TabbedData) uses it to decide whether an
   * added category counts.
   */
  public static final Predicate<KwaiMessage> unreadFilter = NonZeroMessagePredicate.INSTANCE;
  /**
   * create builds a fresh client for the given bizType; getDefault passes null and getInstance
   * passes the caller's bizType to dispatcher.get.
   */
  public static BizDispatcher<SignalClient> dispatcher = new BizDispatcher<SignalClient>() {
    @Override public SignalClient create(String bizType) {
      return new SignalClient(bizType);
    }
  };

  public final String bizType;
  /**
   * Both lists are copy-on-write, so the event handlers iterate over a snapshot while other
   * threads add or remove entries, without ConcurrentModificationException.
   */
  public List<SignalListener> listeners = new CopyOnWriteArrayList<>();
  public List<SignalCallback> callbacks = new CopyOnWriteArrayList<>();
  public Handler handler;
  /**
   * Refreshed after a PhotoListPayload updates the category cache.
   */
  public Refreshable changeListener;
  /**
   * Single-slot listeners: each handler checks its slot for null before use.
   */
  public PairListener msgListener;
  public MessageBatchListener conversationListener;
  public ErrorListener errorListener;
  public SeqListener eventListener;
  public SyncHandler syncHandler;

  /**
   * Plain HashSet with initial capacity 4. It is iterated by the ItemListPayload handler on
   * EventBus delivery threads and by the UrlPayload handler on the posting thread.
   */
  public final Set<SyncResultListener> handlers;

  public static SignalClient getDefault() {
    return dispatcher.get(null);
  }

  /**
   * Returns the live sessionCache map itself, so callers change it directly; the lock only guards
   * this read.
   */
  public synchronized Map<String, SessionCache> getSessionCache() {
    return this.sessionCache;
  }

  /**
   * Reflects the process-wide signal manager, not state this client tracks, so every client gives
   * the same answer.
   */
  public boolean isSignalConnected() {
    return KwaiSignalManager.getInstance().isAvailable();
  }

  public static SignalClient getInstance(final String bizType) {
    return dispatcher.get(bizType);
  }

  /**
   * Two values that both pass isMainBiz match even when the strings differ; otherwise
   * StringUtils.isSameBiz decides.
   */
  public final boolean isCurrentBiz(final ValueHolder holder) {
    if (BizDispatcher.isMainBiz(holder.getValue()) && BizDispatcher.isMainBiz(this.bizType)) {
      return true;
    } else {
      return StringUtils.isSameBiz(holder.getValue(), this.bizType);
    }
  }

  /**
   * Only change type 1 is forwarded, as onIndexChanged with the event's index; every listener
   * ignores all other types.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(IndexPayload indexPayload) {
    if (!isCurrentBiz(indexPayload)) {
      return;
    }
    IndexPayload event = indexPayload;
    List<SignalListener> currentListeners = this.listeners;
    if (currentListeners != null) {
      for (SignalListener listener : currentListeners) {
        switch(event.changeType) {
          case 1:
            listener.onIndexChanged(event.index);
            break;
          default:
            break;
        }
      }
    }
  }

  /**
   * Forwards both values to the one msgListener; with none set, the event is dropped.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(final PairPayload pairPayload) {
    if (!isCurrentBiz(pairPayload)) {
      return;
    }
    PairPayload event = pairPayload;
    PairListener msgListener = this.msgListener;
    if (msgListener != null) {
      msgListener.onPair(event.first, event.second);
    }
  }

  /**
   * Each client starts its own background-priority HandlerThread named after this class and binds
   * a SignalHandler to its looper. Everything sent through handler runs there, one message at a
   * time, in send order.
   */
  public SignalClient(final String bizType) {
    this.bizType = bizType;
    handlers = new HashSet<>(4);
    HandlerThread thread = new HandlerThread(SignalClient.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
    thread.start();
    handler = new SignalHandler(this, thread.getLooper());
  }

  /**
   * The timer starts before the biz check, so events for other biz values also create one. Only
   * matching events are logged and passed, kind and messages, to conversationListener.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(final ChatPayload event) {
    MethodTimer methodTimer = new MethodTimer(
            "KwaiSignalClient#onEvent");
    if (!isCurrentBiz(event)) {
      return;
    }

    LogHelper.debug(methodTimer.step(
            "eventType: " + event.getKind()
                    + ", list: " + CollectionUtils.toDebugString(event.getMessages())));
    if (conversationListener != null) {
      conversationListener.onMessages(event.getKind(), event.getMessages());
    }
  }

  /**
   * Buckets the items twice, by item type and by message category. Example: items (type 1,
   * category 5), (type 1, category 6) and (type 2, category 5) give byType {1: two messages, 2:
   * one} and byCategory {5: two, 6: one}. Each listener then gets onChanged with 3 for types 1 and
   * 2, and onChanged with 2 for categories 5 and 6. The cache is then told about {5, 6}.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(final PhotoListPayload photoListPayload) {
    if (!isCurrentBiz(photoListPayload)) {
      return;
    }
    PhotoListPayload event = photoListPayload;
    List<SignalListener> currentListeners = listeners;
    // With no listeners or no items, the cache and changeListener are left untouched.
    if (currentListeners != null && currentListeners.size() > 0) {
      List<MessageItem> list = event.items;
      if (list != null && list.size() > 0) {
        HashMap<Integer, List<KwaiMessage>> byType = new HashMap<>();
        HashMap<Integer, List<KwaiMessage>> byCategory = new HashMap<>();
        Iterator<MessageItem> iterator = event.items.iterator();
        while(iterator.hasNext()) {
          MessageItem item = iterator.next();
          List<KwaiMessage> kwaiMessages = byType.get(item.type);
          if (kwaiMessages == null) {
            kwaiMessages = new ArrayList<>();
          }
          kwaiMessages.add(item.message);
          byType.put(item.type, kwaiMessages);
          kwaiMessages = byCategory.get(item.message.getCategory());
          if (kwaiMessages == null) {
            kwaiMessages = new ArrayList<>();
          }
          kwaiMessages.add(item.message);
          byCategory.put(item.message.getCategory(), kwaiMessages);
        }

        for (SignalListener signalListener : listeners) {
          Set<Integer> mapKeySet = byType.keySet();
          for (Integer elem : mapKeySet) {
            List<KwaiMessage> mapKeyList = byType.get(elem);
            signalListener.onChanged(3, elem, mapKeyList);
          }
          mapKeySet = byCategory.keySet();
          for (Integer elem : mapKeySet) {
            List<KwaiMessage> mapKeyList = byCategory.get(elem);
            signalListener.onChanged(2, elem, mapKeyList);
          }
        }
        // Runs once, after all listeners, with every category seen in this event.
        CategoryCache.getInstance(bizType).updateCategories(byCategory.keySet());
        if (changeListener != null ) {
          changeListener.refresh();
        }
      }
    }
  }

  /**
   * Types 1, 3 and 4 fetch group info for every tag and hand the result to ListNotifier. Type 2
   * loads info and then the member list for the first tag only, and reports through
   * ResultCallback. Any other type does nothing.
   */
  @SuppressLint("CheckResult")
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(final TagListPayload tagListPayload) {
    if (!isCurrentBiz(tagListPayload)) {
      return;
    }
    TagListPayload event = tagListPayload;
    // An empty tag list returns early, which also keeps get(0) below from failing.
    if (callbacks == null || CollectionUtils.isEmpty(event.getTags())) {
      return;
    }

    if (event.getType() == 1
            || event.getType() == 3
            || event.getType() == 4) {
      // Fetch errors are only logged; callbacks get no notice.
      GroupBiz.getInstance(bizType).getGroupInfos(event.getTags()).subscribe(new ListNotifier(this), new Consumer<Throwable>() {
        @Override public void accept(Throwable throwable) {
          LogHelper.warnTagged("KwaiSignalClient", "getGroupInfos error: " + throwable);
        }
      });
    } else {
      if (event.getType() != 2) {
        return;
      }

      final SignalClient client = this;
      final String groupId = event.getTags().get(0);
      // requestTime feeds the success metric; startTime below is a separate reading passed to
      // GroupCompleteAction.
      final long requestTime = TimeUtils.currentTimeMillis();
      GroupContext groupContext = GroupContext.getInstance(bizType);
      ResultCallback callback = new ResultCallback() {
        // Passes the loaded list to each non-null callback as onResult with the group id. A null
        // list still records success but notifies no one.
        @Override public void onSuccess(Object o) {
          List list = (List) o;
          GroupMetrics.getInstance(client.bizType)
                  .recordSuccess(groupId, true, requestTime);
          Iterator iterator = client.callbacks.iterator();
          while(iterator.hasNext()) {
            SignalCallback signalCallback = (SignalCallback) iterator.next();
            if (list != null && signalCallback != null) {
              signalCallback.onResult(groupId, list);
            }
          }
        }

        @Override
        public void onError(final int code, final String msg) {
          GroupMetrics.getInstance(client.bizType)
                  .recordError(groupId, true, new KwaiIMException(code, msg));
          LogHelper.debugTagged("KwaiSignalClient", code + "," + msg);
        }
      };
      long startTime = TimeUtils.currentTimeMillis();
      GroupBiz groupBiz = GroupBiz.getInstance(groupContext.bizType);

      // The 10000 ms timeout sits before flatMap, so it bounds only the group-info call, not the
      // member-list load. Work runs on subscribeScheduler; completion, error actions and results
      // arrive on observeScheduler.
      Observable
              .fromCallable(new GroupInfoLoader(groupBiz, groupId))
              .timeout(10000L, TimeUnit.MILLISECONDS)
              .flatMap(new GroupMemberListLoader(groupBiz, groupId))
              .subscribeOn(ImSchedulers.subscribeScheduler)
              .observeOn(ImSchedulers.observeScheduler)
              .doOnComplete(new GroupCompleteAction(groupContext, groupId, startTime))
              .doOnError(new GroupErrorAction(groupContext, groupId))
              .subscribe(new ListCallbackForwarder(callback), groupContext.errorConsumer(callback));
    }
  }

  /**
   * Debounces sync notifications keyed by buildKey. Example with an empty map: a status-1 event
   * with key K calls onSync(..., 1) at once and schedules a task for K. A second status-1 event
   * with key K before the delay ends skips the immediate call, cancels the first task and
   * schedules a new one. onSync(..., 2) therefore fires once, delaySeconds after the last event.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(DownloadPayload downloadPayload) {
    if (!isCurrentBiz(downloadPayload)) {
      return;
    }
    DownloadPayload event = downloadPayload;
    if (event.request == null) {
      return;
    }

    // The read state is updated before the status check, so it happens for error statuses too, but
    // only when the request type is 0 and a response exists.
    boolean isLocal = event.request != null && event.request.type == 0;
    if (event.response != null && isLocal) {
      ReadStateManager.getInstance(bizType).updateReadState(String.valueOf(event.response.time), event.request.type);
    }

    // Statuses above 1000 skip parsing and pending-task handling. The raw data goes to
    // errorListener only if both the listener and a response exist.
    if (event.status > 1000) {
      if (errorListener != null && event.response != null) {
        errorListener.onError(event.data, event.status, String.valueOf(event.response.time));
      }

        return;
    }

    try {
        byte[] byteArray = event.data;
        // Malformed data lands in the catch below, which only logs, leaving pending tasks as they
        // were.
        SyncProto.DelayTask info = MessageNano.mergeFrom(new SyncProto.DelayTask(), byteArray);
        // Without a syncHandler, nothing is cancelled or scheduled.
        if (syncHandler == null) {
          return;
        }

        // The key combines request name and type, response code and time, and syncType.
        String key = buildKey(event.request, event.response, info.syncType);
        if ((CollectionUtils.isEmpty(pendingTasks) || !pendingTasks.containsKey(key))
                && event.status == 1) {
          syncHandler.onSync(
                  String.valueOf(event.response.time),
                  info.syncType,
                  1);
        }

        // Iterating a copy keeps the cancel loop apart from the map. Every pending task is removed
        // from TaskExecutor.handler and the map is emptied, whatever this event's status.
        List<Runnable> duplicate = new ArrayList<>(pendingTasks.values());
        for (Runnable task : duplicate) {
          if (task != null) {
            TaskExecutor.handler.removeCallbacks(task);
          }
        }

        pendingTasks.clear();
        if (event.status == 1) {
          DelayedSignalTask task = new DelayedSignalTask(
                  this,
                  event,
                  info,
                  key);
          pendingTasks.put(key, task);
          // delaySeconds * 1000L is computed in long, so a large delay cannot overflow int;
          // delaySeconds 3 gives 3000 ms. The return skips the status-2 branch.
          TaskExecutor.schedule(
                  task,
                  key,
                  info.delaySeconds * 1000L);
          return;
        }

        // Status 2 reports immediately with 2; any other status up to 1000 only cancels pending
        // tasks.
        if (event.status == 2) {
          syncHandler.onSync(
                  String.valueOf(event.response.time),
                  info.syncType,
                  2);
        }
    } catch (InvalidProtocolBufferNanoException e) {
          LogHelper.logThrowable(e);
    }
  }

  /**
   * Turns a table-change event for this biz's message table into onChanged calls and a
   * category-cache update. The database name and message table name must match. The biz is matched
   * with StringUtils.isSameBiz alone, so the main-biz equivalence of isCurrentBiz does not apply
   * here.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(final TabbedData tabbedData) {
    MethodTimer methodTimer = new MethodTimer(
            "KwaiSignalClient#DatabaseChangedEvent");

    if (!tabbedData.left.equals(DaoManager.get(bizType).getDbName())
            || !tabbedData.right.equals(DaoManager.get(bizType).getMessageDao().getTablename())
            || !StringUtils.isSameBiz(this.bizType, tabbedData.title)) {
      return;
    }

    // Type-1 and type-2 items both go into add, and mixed items into delete, each grouped by
    // category. Type-3 entities are turned into messages in update, keeping target, target type
    // and category.
    HashMap<Integer, List<KwaiMessage>> delete = new HashMap<>();
    HashMap<Integer, List<KwaiMessage>> add = new HashMap<>();
    List<KwaiMessage> update = null;
    if (tabbedData.getType1Items() != null) {
      LogHelper.debug(methodTimer.step("to insert list: "
              + CollectionUtils.toDebugString(tabbedData.getType1Items())));
      Iterator iterator = tabbedData.getType1Items().iterator();

      while(iterator.hasNext()) {
        KwaiMessage msg = (KwaiMessage) iterator.next();
        List<KwaiMessage> list = add.get(msg.getCategory());
        if (list == null) {
          list = new ArrayList<>();
        }

        list.add(msg);
        add.put(msg.getCategory(), list);
      }
    }

    if (tabbedData.getType2Items() != null) {
      LogHelper.debug(methodTimer.step("to update list: "
              + (CollectionUtils.toDebugString(tabbedData.getType2Items()))));
      Iterator iterator = tabbedData.getType2Items().iterator();

      while(iterator.hasNext()) {
        KwaiMessage msg = (KwaiMessage) iterator.next();
        List<KwaiMessage> list = add.get(msg.getCategory());
        if (list == null) {
          list = new ArrayList<>();
        }

        list.add(msg);
        add.put(msg.getCategory(), list);
      }
    }

    if (tabbedData.getMixedItems() != null) {
      LogHelper.debug(methodTimer.step("to delete list: "
              + (tabbedData.getMixedItems())));
      Iterator iterator = tabbedData.getMixedItems().iterator();

      while(iterator.hasNext()) {
        KwaiMessage msg = (KwaiMessage) iterator.next();
        List<KwaiMessage> list = delete.get(msg.getCategory());
        if (list == null) {
          list = new ArrayList<>();
        }

        list.add(msg);
        delete.put(msg.getCategory(), list);
      }
    }

    if (tabbedData.getType3Items() != null) {
      update = new ArrayList<>();
      Iterator iterator = tabbedData.getType3Items().iterator();

      while(iterator.hasNext()) {
        MessageEntity entity = (MessageEntity)iterator.next();
        update.add(new KwaiMessage(entity.getTarget(), entity.getTargetType(),
                entity.getCategory()));
      }
    }

    Iterator iterator = this.listeners.iterator();

    List<KwaiMessage> list;
    // For each listener, the delete groups and the update list go out with 3, then the add groups
    // with 2, in that order.
    while(iterator.hasNext()) {
      SignalListener listener = (SignalListener)iterator.next();
      Iterator keyIterator = delete.keySet().iterator();

      while(keyIterator.hasNext()) {
        int category = (Integer)keyIterator.next();
        list = delete.get(category);

        // Only the first message of each group decides whether a change is logged, and only for
        // the main biz.
        if (!CollectionUtils.isEmpty(list)
                && BizDispatcher.isMainBiz(list.get(0).getSubBiz())) {
          ChangeLogger.logChange(bizType, list.get(0),
                  "after notifyChange CHANGE_TYPE_DELETE");
        }

        listener.onChanged(3, category, list);
      }

      if (update != null) {
        // The whole update list is reported under the first message's category, or -1 when it is
        // empty. For example, update messages of categories 4 and 9 are both sent as category 4.
        int category = -1;
        if (update.size() > 0) {
          category = update.get(0).getCategory();
        }
        if (!CollectionUtils.isEmpty(update)
                && BizDispatcher.isMainBiz(update.get(0).getSubBiz())) {
          ChangeLogger.logChange(bizType, update.get(0), "after notifyChange CHANGE_TYPE_DELETE");
        }

        listener.onChanged(3, category, update);
      }

      keyIterator = add.keySet().iterator();

      while(keyIterator.hasNext()) {
        int category = (Integer)keyIterator.next();
        list = add.get(category);
        if (!CollectionUtils.isEmpty(list)
                && BizDispatcher.isMainBiz(list.get(0).getSubBiz())) {
          ChangeLogger.logChange(bizType, list.get(0),
                  "after notifyChange CHANGE_TYPE_ADD");
        }

        listener.onChanged(2, category, list);
      }
    }

    // Categories to refresh: all delete keys, all add keys, and the non-zero categories of update
    // entries; nulls and category 0 in update are skipped.
    Set categories = new HashSet(delete.keySet());
    Iterator iterator2 = add.keySet().iterator();

    while(iterator2.hasNext()) {
      int category = (Integer)iterator2.next();
      // fromIterable with any and blockingGet runs synchronously here and yields true if some
      // message in the group passes unreadFilter.
      boolean anyUnread = Observable
              .fromIterable(add.get(category))
              .any(unreadFilter).blockingGet();
      if (anyUnread) {
        categories.add(category);
      }
    }

    categories.addAll(add.keySet());
    if (!CollectionUtils.isEmpty(update)) {
      iterator = update.iterator();

      while(iterator.hasNext()) {
        KwaiMessage msg = (KwaiMessage)iterator.next();
        if (msg != null && msg.getCategory() != 0) {
          categories.add(msg.getCategory());
        }
      }
    }

    LogHelper.debug(methodTimer.step(methodTimer.step("udpateCategory: "
            + categories)));
    categories.addAll(add.keySet());
    CategoryCache.getInstance(bizType).updateCategories(categories);
  }

  /**
   * BACKGROUND delivery runs this on an EventBus background thread when the event is posted from
   * the main thread, and otherwise on the posting thread. Non-null items go to every
   * SyncResultListener in handlers.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(ItemListPayload itemListPayload) {
    if (!isCurrentBiz(itemListPayload)) {
      return;
    }
    ItemListPayload event = itemListPayload;
    if (event.items != null) {
      Iterator iterator = this.handlers.iterator();

      while(iterator.hasNext()) {
        SyncResultListener listener = (SyncResultListener)iterator.next();
        listener.onGroupsChanged(event.items);
      }
    }
  }

  /**
   * For each message, raises the stored read sequence to the max sequence and updates the stored
   * rows. Example: readSeq 7 and maxSeq 10 set readSeq to 10 and save it. readStatus is then set
   * to "0" on rows for that target and target type with seq up to 10. A conversation already at
   * its max, or without seq info, gets no database write.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(ImListPayload imListPayload) {
    if (!isCurrentBiz(imListPayload)) {
      return;
    }
    Iterator iterator = imListPayload.messages.iterator();

    while(iterator.hasNext()) {
      KwaiMessage info = (KwaiMessage)iterator.next();
      MsgSeqInfo seqInfo = MsgSeqManager.getInstance(this.bizType).getMsgSeqInfo(info.getTarget(),
              info.getTargetType());
      if (seqInfo == null) {
        LogHelper.warnTagged("KwaiSignalClient",
                "OnConversationReadEvent msgSeqInfo==NULL: " + info.getTarget() + " " + info.getTargetType());
      }

      if (seqInfo != null && seqInfo.getReadSeq() < seqInfo.getMaxSeq()) {
        seqInfo.setReadSeq(seqInfo.getMaxSeq());
        MsgSeqManager.getInstance(this.bizType).updateMsgSeqInfo(seqInfo);
        GroupContext configManager = GroupContext.getInstance(this.bizType);
        String target = info.getTarget();
        int targetType = info.getTargetType();
        long readSeq = seqInfo.getReadSeq();
        // A failed update is logged and the loop moves on; the raised readSeq was already saved
        // before it.
        try {
          HashMap<String, String> values = new HashMap<>();
          values.put("readStatus", String.valueOf(0));
          DaoManager.get(configManager.bizType)
                  .update("kwai_message", values, "targetType=? AND target=? AND seq<=?",
                          new String[]{String.valueOf(targetType), target, String.valueOf(readSeq)});
        } catch (Exception e) {
          LogHelper.errorTaggedThrowable("KwaiMsgBiz", e);
        }
      }

    }

  }

  /**
   * Forwards url, code and timestamp to every SyncResultListener in handlers.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(UrlPayload urlPayload) {
    if (!isCurrentBiz(urlPayload)) { return; }

    Iterator iterator = this.handlers.iterator();
    while(iterator.hasNext()) {
      SyncResultListener listener = (SyncResultListener) iterator.next();
      listener.onSyncProgress(urlPayload.url, urlPayload.code, urlPayload.timestamp);
    }

  }

  /**
   * The only handler with no biz check: every client forwards the offset to its eventListener,
   * whatever biz posted it.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEvent(Position position) {
    if (eventListener != null) {
      eventListener.onSeqChanged(position.offset);
    }
  }

  /**
   * Each non-null callback gets onBatch with the same cells list, each posted separately through
   * TaskExecutor.execute; empty lists are dropped first.
   */
  @SuppressLint("CheckResult")
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(final CellPayload event) {
    if (!isCurrentBiz(event)) {
      return;
    }
    final List infos = event.cells;
    if (CollectionUtils.isEmpty(infos)) {
      return;
    }

    Iterator iterator = callbacks.iterator();

    while(iterator.hasNext()) {
      final SignalCallback callback = (SignalCallback)iterator.next();
      if (callback != null) {
        TaskExecutor.execute(new Runnable() {
          public void run() {
            callback.onBatch(infos);
          }
        });
      }
    }

  }

  /**
   * Backing map returned by getSessionCache; it is concurrent, so callers can use it without the
   * client's lock.
   */
  public final Map<String, SessionCache> sessionCache = new ConcurrentHashMap<>();

  /**
   * Used as a set of send-state listeners: only its key set is read, by connectionListener.
   */
  public final Map<SendStateListener, Object> readyCallbacks =
          new ConcurrentHashMap<>(4);

  /**
   * Queues the callback on this client's HandlerThread. In SignalHandler, what 0 becomes
   * onSendStart and 1 becomes onSendEnd, with success carried as arg1 1 or 0. Delivery is
   * asynchronous and in send order.
   */
  public void postCallback(boolean success, SendStateListener callback, int what) {
    Message msg = handler.obtainMessage();
    msg.what = what;
    msg.obj = callback;
    msg.arg1 = success ? 1 : 0;
    handler.sendMessage(msg);
  }

  /**
   * Relays start and end events to every ready callback through postCallback, so listeners run on
   * the client thread rather than the caller's.
   */
  public final SendStateListener connectionListener = new SendStateListener() {
    @Override
    public void onSendStart(boolean state) {
      Iterator iterator = readyCallbacks
              .keySet()
              .iterator();

      while(iterator.hasNext()) {
        SendStateListener listener = (SendStateListener) iterator.next();
        postCallback(state, listener, 0);
      }

    }

    @Override
    public void onSendEnd(boolean state) {
      Iterator iterator = readyCallbacks
              .keySet()
              .iterator();

      while(iterator.hasNext()) {
        SendStateListener listener = (SendStateListener) iterator.next();
        postCallback(state, listener, 1);
      }

    }
  };

  /**
   * Joins span name, span type, message code, message time and seq with underscores. For example,
   * name "a", type 0, code 7, time 42 and seq 3 give "a_0_7_42_3". Two events that agree on all
   * five share a pending-task slot.
   */
  public final String buildKey(SpanProto.Span info
          , TraceProto.IntLongMessage message , int seq) {

    StringBuilder builder = new StringBuilder();
    builder.append(info.name);
    builder.append('_');
    builder.append(info.type);
    builder.append('_');
    builder.append(message.code);
    builder.append('_');
    builder.append(message.time);
    builder.append('_');
    builder.append(seq);

    return builder.toString();
  }
}
