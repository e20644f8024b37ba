package app.share.report;

import com.google.gson.JsonObject;

import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import share.panel.ShareConfiguration;

/**
 * One stage of a share task (panel or direct share), sent as a custom event of the share library.
 */
public final class ShareReportTask {
    public final String taskName;
    public String eventName;
    public boolean initRequested;

    public ShareReportTask(String taskName) {
        this.taskName = taskName;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final CustomEventData toEvent(ShareConfiguration conf) {
        JsonObject data = new JsonObject();
        data.addProperty("task", this.taskName);
        data.addProperty("subBiz", conf.getSubBiz());
        data.addProperty("shareObjectId", conf.getSubjectId());
        data.addProperty("initRequested", this.initRequested);
        CommonParams2.CommonParamsBuilder params = CommonParams2.builder();
        params.setBizName("ks_share_lib");
        params.setScale(1.0f);
        CustomEventData.CustomEventDataBuilder builder = CustomEventData.builder();
        builder.setCommonParams(params.build());
        builder.setEventName(this.eventName);
        builder.setEventData(data.toString());
        builder.setCategory("USER_GROWTH");
        return builder.build();
    }
}
