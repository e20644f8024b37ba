/*
 * Sends two analytics events about channel binding: a click on the bind popup, logged as an
 * element event, and a follow-sync task, logged as a task event. Each method builds JSON params
 * with ParamsBuilder and attaches them to an ElementPackage before handing it to EventLogger.
 */
package app.loginlog;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.base2.ParamsBuilder;

import app.logitem.LogItemB;

/**
 * 渠道绑定上报
 */

public class ChannelBindReporter {
    /**
     * 点击绑定的按钮
     *
     * @param channel ：渠道名称
     * @param isBind  : 是否绑定
     */
    public static void reportBindPopupClick(String channel, boolean isBind) {

        // If PatchProxy handles the call it returns true and the body is skipped; both methods
        // start with this guard.
        if (PatchProxy.applyVoidObjectBoolean(ChannelBindReporter.class, "2", (Object) null, channel, isBind)) {
            return;
        }

        ParamsBuilder builder = ParamsBuilder.create();
        builder.putString("channel_name", channel);
        // true gives confirm_syn, false gives not_yet_syn.
        builder.putString("button_tag", isBind ? "confirm_syn" : "not_yet_syn");

        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "CLICK_BIND_POPUP_BOTTON";
        elementPackage.params = builder.toJsonString();
        EventLogger.logElementEvent(4, elementPackage, null);
    }

    /**
     * 关注任务上报
     */
    public static void reportFollowSyncTask(String channel, int followCount, int loginType) {
        if (PatchProxy.applyVoidObjectIntInt(ChannelBindReporter.class, "3", (Object) null, channel, followCount, loginType)) {
            return;
        }

        ParamsBuilder builder = ParamsBuilder.create();

        builder.putString("channel_name", channel);
        // The follow count is added only for login type 7; for other types only the channel name
        // is sent.
        if (loginType == 7) {
            builder.putNumber("syc_follow_cnt", followCount);
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.params = builder.toJsonString();

        // The login type becomes the task's type, with the fixed task name TASK_SYC_FOLLOW.
        LogItemB logItem = LogItemB.create(loginType, "TASK_SYC_FOLLOW");
        logItem.setElementPackage(elementPackage);
        EventLogger.logTaskEvent(logItem);
    }

}
