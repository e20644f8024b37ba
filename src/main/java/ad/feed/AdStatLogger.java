/*
 * Declares a stat logger keyed by event name. Per-event entries are looked up or created.
 * Live-stream start, progress and error calls, together with writeEntry, record timings, counts
 * and bytes, and flush is also declared.
 */
package ad.feed;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.robust.PatchProxy;

/**
 * 封装广告日志上报
 */
public interface AdStatLogger {

  public class AdStatEntry {

    public int count;
    //起始触发时间
    public long startTime;
    //结束暂停时间
    public long endTime;
    //播放总时长
    public long playTime;
    public long duration;

    public long totalBytes;

    public AdStatEntry() {
      if (PatchProxy.applyVoid(this, AdStatEntry.class, "1")) {
        return;
      }
      // count is set to 0 only when the patch hook declines; the other fields keep Java's default
      // of 0.
      count = 0;
    }
  }

  public AdStatEntry getOrCreateStat(String eventName);
  public AdStatEntry createStat(String eventName);
  public AdStatEntry getStat(String eventName);
  public AdStatEntry fetchStat(String eventName);

  public void recordDuration(long time,String event);

  public void onLiveStart(LiveStreamFeed liveStreamFeed,long time);

  public void onLiveProgress(LiveStreamFeed liveStreamFeed,long time,long bytes);

  public void onLiveError(String event, long time, int entryWidgetType);
  public void writeEntry(String event, long start, long end, int count);
  public void flush();

}
