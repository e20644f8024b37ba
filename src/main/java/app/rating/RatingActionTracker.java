/*
 * Collects which kinds of user action have been reported and are enabled in a TriggerConfig kept
 * in preferences. The constructor subscribes RatingActionSubscriber to FollowUserEvent on the main
 * thread, and that subscriber reports a successful follow as action 2.
 */
package app.rating;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.util.rx.RxBus;

import java.util.HashSet;
import java.util.Set;

import event.FollowUserEvent;

import prefs3.PreferenceHelper;

import json.JsonUtil;

import trigger.TriggerConfig;

/**
 * 评分操作触发器
 */
public class RatingActionTracker {
    public boolean ready;
    public boolean enabled;
    public TriggerConfig ratingEntity;
    public Runnable delayedTask;
    public Set<Integer> pendingActions;// 待满足的操作触发
    public long shortDelayMs;
    public long longDelayMs;

    public RatingActionTracker() {
        if (PatchProxy.applyVoid(this, RatingActionTracker.class, "1")) {
            return;
        }
        shortDelayMs = 2000L;
        longDelayMs = 300000L;
        enabled = true;
        ready = true;
        RxBus.INSTANCE.toObservable(FollowUserEvent.class, RxBus.ThreadMode.MAIN).subscribe(RatingActionSubscriber.INSTANCE);
    }

    /**
     * 上报用户操作
     * @param actionType 操作类型
     */
    public void recordAction(int actionType) {
        if (PatchProxy.applyVoidInt(RatingActionTracker.class, "4", this, actionType)) {
            return;
        }
        // The config is read from the RatingEntity preference only while ratingEntity is null;
        // once a config is parsed, later calls keep using it.
        if (!(PatchProxy.applyVoid(this, RatingActionTracker.class, "5"))
                && this.ratingEntity == null) {
            String ratingEntityJson = PreferenceHelper.preferences.getString("RatingEntity", "");
            this.ratingEntity = ratingEntityJson != null && ratingEntityJson != "" ? (TriggerConfig) JsonUtil.fromJson(ratingEntityJson, TriggerConfig.class) : null;
        }

        boolean isActionDisabled = false;
        if (this.ratingEntity == null) {
            return;
        }
        // Types 1 to 5 (like, follow, collect, post photo, pay) count only when their flag equals
        // 1; any other type has no flag to check and is added.
        if (actionType == 1) {
            isActionDisabled = this.ratingEntity.mActionLike != 1;
        } else if (actionType == 2) {
            isActionDisabled = this.ratingEntity.mActionFollow != 1;
        } else if (actionType == 3) {
            isActionDisabled = this.ratingEntity.mActionCollect != 1;
        } else if (actionType == 4) {
            isActionDisabled = this.ratingEntity.mActionPostPhoto != 1;
        } else if (actionType == 5) {
            isActionDisabled = this.ratingEntity.mActionPay != 1;
        }

        if (isActionDisabled) {
            return;
        }

        // The set is created on first use and, being a HashSet, holds each type once, so reporting
        // type 2 twice leaves a single entry.
        if (this.pendingActions == null) {
            this.pendingActions = new HashSet<>();
        }

        this.pendingActions.add(actionType);
    }
}
