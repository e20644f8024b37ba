/*
 * Folds one GarveTixEvent into another in place. mergeGarveTixEvent writes only its first argument
 * and only reads the second, so the caller keeps the first event as the merged result. Durations
 * and counts are added and flags are ORed. Enter and leave times keep the earliest and latest
 * positive values, each together with its action.
 */
package app.detail.store;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

import androidx.annotation.NonNull;

/**
 * 合并
 */
public class GarveTixMerger {

  /**
   * Argument order matters: the first event is the accumulator and is overwritten field by field.
   * Neither argument may be null, because both are dereferenced.
   */
  public static void mergeGarveTixEvent(@NonNull ClientStat.GarveTixEvent garveTixEvent,
      @NonNull ClientStat.GarveTixEvent garveTixEvent2) {
    garveTixEvent.isHorizontalScreenPlay = (garveTixEvent.isHorizontalScreenPlay || garveTixEvent2.isHorizontalScreenPlay);
    garveTixEvent.popupWindowPlayedDuration += garveTixEvent2.popupWindowPlayedDuration;
    garveTixEvent.followPlayedDuration += garveTixEvent2.followPlayedDuration;
    garveTixEvent.detailPlayedDuration += garveTixEvent2.detailPlayedDuration;
    garveTixEvent.bufferDuration += garveTixEvent2.bufferDuration;
    garveTixEvent.commentPauseDuration += garveTixEvent2.commentPauseDuration;
    garveTixEvent.otherPauseDuration += garveTixEvent2.otherPauseDuration;
    garveTixEvent.hasUsedEarphone |= garveTixEvent2.hasUsedEarphone;
    garveTixEvent.commentStayDuration += garveTixEvent2.commentStayDuration;
    garveTixEvent.commentMaximizeDuration += garveTixEvent2.commentMaximizeDuration;
    garveTixEvent.hiddenCommentStayDuration += garveTixEvent2.hiddenCommentStayDuration;
    // This count is not summed: the first event's value is kept unless it is zero, in which case
    // the second event's value is copied.
    if (garveTixEvent.hiddenCommentCnt == 0l) {
      garveTixEvent.hiddenCommentCnt = garveTixEvent2.hiddenCommentCnt;
    }
    // Same first-nonzero rule: a zero in the first event is filled from the second, and any other
    // value is left unchanged.
    if (garveTixEvent.clickToFirstFrameDuration == 0) {

      garveTixEvent.clickToFirstFrameDuration = garveTixEvent2.clickToFirstFrameDuration;

    }

    garveTixEvent.backgroundPlayDuration += garveTixEvent2.backgroundPlayDuration;
    garveTixEvent.stalledCount += garveTixEvent2.stalledCount;
    garveTixEvent.prepareDuration += garveTixEvent2.prepareDuration;

    // Keeps the earliest positive enter time along with its action. For example, 200 merged with
    // 150 becomes 150 and takes the second event's enterPlayerAction, while a second value of 0 is
    // ignored.
    if (garveTixEvent2.enterTime > 0l && garveTixEvent.enterTime > garveTixEvent2.enterTime) {
      garveTixEvent.enterTime = garveTixEvent2.enterTime;
      garveTixEvent.enterPlayerAction = garveTixEvent2.enterPlayerAction;

    }
    // Keeps the latest positive leave time along with its action. On a tie, such as 900 and 900,
    // the second event's leaveAction replaces the first because the test uses <=.
    if (garveTixEvent2.leaveTime > 0l && garveTixEvent.leaveTime <= garveTixEvent2.leaveTime) {
      garveTixEvent.leaveTime = garveTixEvent2.leaveTime;
      garveTixEvent.leaveAction = garveTixEvent2.leaveAction;
    }
    garveTixEvent.playedDuration += garveTixEvent2.playedDuration;
    garveTixEvent.fullscreenDuration += garveTixEvent2.fullscreenDuration;
    garveTixEvent.fullscreenStayCount += garveTixEvent2.fullscreenStayCount;
    garveTixEvent.clickPauseCnt += garveTixEvent2.clickPauseCnt;
    garveTixEvent.smallWindowPlayDuration += garveTixEvent2.smallWindowPlayDuration;
  }
}
