/*
 * Describes one gesture's jank episode, with a Gson name on each serialized field. The packed log
 * records and timeBase are transient, so they are left out of serialization. The records list is
 * created empty in the constructor and filled by callers through getRecords.
 * RecordUtilsKt.copyRecord rebuilds a record through these getters and setters.
 */
package app.perf.jank;

import com.google.gson.annotations.SerializedName;

import com.kwai.performance.fluency.jank.monitor.LogRecordQueue;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

import metrics.PerfMetrics;

public final class GestureJankRecord {
  @SerializedName("startTs")
  public long startTs;
  @SerializedName("endTs")
  public long endTs;
  @SerializedName("duration")
  public long duration;
  @SerializedName("gestureType")
  public int gestureType;
  @SerializedName("type")
  public int type;
  @SerializedName("groupId")
  public int groupId;
  @SerializedName("itemId")
  public int itemId;
  /**
   * final and created in the constructor, so it is never null; transient keeps it out of Gson
   * output.
   */
  @NotNull
  public final transient List<LogRecordQueue.PackedRecord> records;
  /**
   * transient, so it is not serialized; copyRecord carries it across by hand.
   */
  public transient long timeBase;
  @SerializedName("metrics")
  @Nullable
  public PerfMetrics metrics;
  /**
   * copyRecord does not copy this field, so copies have a null UUID.
   */
  @SerializedName("UUID")
  @Nullable
  public String uuid;
  @SerializedName("handlerThread")
  @Nullable
  public JSONArray handlerThread;
  @SerializedName("stackDuration")
  public long stackDuration;

  public final long getDuration() {
    return this.duration;
  }

  public final long getEndTs() {
    return this.endTs;
  }

  public final int getGestureType() {
    return this.gestureType;
  }

  public final int getGroupId() {
    return this.groupId;
  }

  public final int getItemId() {
    return this.itemId;
  }

  /**
   * Returns the live list rather than a copy; copyRecord adds to a copy's records through it.
   */
  @NotNull
  public final List<LogRecordQueue.PackedRecord> getRecords() {
    return this.records;
  }

  public final long getStartTs() {
    return this.startTs;
  }

  public final int getType() {
    return this.type;
  }

  public final long getTimeBase() {
    return this.timeBase;
  }

  public final void setDuration(long value) {
    this.duration = value;
  }

  public final void setEndTs(long value) {
    this.endTs = value;
  }

  public final void setGestureType(int value) {
    this.gestureType = value;
  }

  public final void setGroupId(int value) {
    this.groupId = value;
  }

  public final void setHandlerThread(@Nullable JSONArray value) {
    this.handlerThread = value;
  }

  public final void setItemId(int value) {
    this.itemId = value;
  }

  public final void setMetrics(@Nullable PerfMetrics value) {
    this.metrics = value;
  }

  public final void setStackDuration(long value) {
    this.stackDuration = value;
  }

  public final void setStartTs(long value) {
    this.startTs = value;
  }

  public final void setType(int value) {
    this.type = value;
  }

  public final void setTimeBase(long value) {
    this.timeBase = value;
  }

  /**
   * Only records is set here; the numeric fields start at zero and the nullable fields at null.
   */
  public GestureJankRecord() {
    this.records = new ArrayList<>();
  }
}
