/*
 * Helpers over GestureJankRecord. copyRecord builds a new record field by field, optionally with
 * handler-thread data and packed records. classifyJank maps a duration to a jank level.
 */
package app.perf.jank;

import com.kwai.performance.fluency.jank.monitor.LogRecordQueue;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class RecordUtilsKt {
  @NotNull
  public static final GestureJankRecord copyRecord(@NotNull GestureJankRecord record, boolean includeDetails) {
    GestureJankRecord copy = new GestureJankRecord();
    copy.setType(record.getType());
    copy.setStartTs(record.getStartTs());
    copy.setEndTs(record.getEndTs());
    copy.setDuration(record.getDuration());
    copy.setGroupId(record.getGroupId());
    copy.setItemId(record.getItemId());
    copy.setGestureType(record.getGestureType());
    // metrics is shared by reference, not cloned.
    copy.setMetrics(record.metrics);
    copy.setHandlerThread(includeDetails ? record.handlerThread : null);
    copy.setTimeBase(record.getTimeBase());
    copy.setStackDuration(record.stackDuration);
    // With includeDetails false, the copy's records list stays empty and handlerThread stays null.
    // With true, the source records are first copied into a new list and then added, so the two
    // lists are separate but their elements are shared.
    if (includeDetails) {
      List<LogRecordQueue.PackedRecord> records = copy.getRecords();
      records.addAll(CollectionsKt.toMutableList(record.getRecords()));
    }
    return copy;
  }

  // 按卡顿时长分级
  public static final int classifyJank(@NotNull GestureJankRecord record, long duration) {
    // The range bounds overlap at 232, and the first matching branch wins. So 83 gives 0, 84 and
    // 232 give 2, 233 and 5000 give 3, and 5001 gives 4. Negative durations also give 0.
    int level = 0;
    if (84 <= duration && duration <= 232) {
      level = 2;
    } else if (232 <= duration && duration <= 5000) {
      level = 3;
    } else if (duration > 5000) {
      level = 4;
    }
    return level;
  }
}
