package app.perf.jank;

import com.kwai.performance.fluency.jank.monitor.LogRecordQueue;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class RecordUtilsKt {
  @NotNull
  public static final GestureJankRecord copyRecord(@NotNull GestureJankRecord $this$copyRecord, boolean includeDetails) {
    GestureJankRecord copy = new GestureJankRecord();
    copy.setType($this$copyRecord.getType());
    copy.setStartTs($this$copyRecord.getStartTs());
    copy.setEndTs($this$copyRecord.getEndTs());
    copy.setDuration($this$copyRecord.getDuration());
    copy.setGroupId($this$copyRecord.getGroupId());
    copy.setItemId($this$copyRecord.getItemId());
    copy.setGestureType($this$copyRecord.getGestureType());
    copy.setMetrics($this$copyRecord.metrics);
    copy.setHandlerThread(includeDetails ? $this$copyRecord.handlerThread : null);
    copy.setTimeBase($this$copyRecord.getTimeBase());
    copy.setStackDuration($this$copyRecord.stackDuration);
    if (includeDetails) {
      List<LogRecordQueue.PackedRecord> records = copy.getRecords();
      records.addAll(CollectionsKt.toMutableList($this$copyRecord.getRecords()));
    }
    return copy;
  }

  // 按卡顿时长分级
  public static final int classifyJank(@NotNull GestureJankRecord $this$classifyJank, long duration) {
    int level = 0;
    // Branches are checked in order, so exactly 232 yields 2. Anything under 84, negatives
    // included, stays 0, and 5001 or more yields 4.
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
