package report;

import com.google.gson.JsonObject;

import java.util.Map;

import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import app.share.report.PerformanceStat;
import app.velvara.AppEnvironment;
import share.panel.ShareConfiguration;

/**
 * Reports how a share ended with the timing of its stages.
 */
public final class ShareStatusReporter {
    private ShareStatusReporter() {
    }

    public static void reportSendStatus(ShareConfiguration conf, boolean succeeded) {
        PerformanceStat stat = conf.getPerformanceStat();
        JsonObject data = new JsonObject();
        data.addProperty("subBiz", conf.getSubBiz());
        data.addProperty("shareObjectId", conf.getSubjectId());
        data.addProperty("succeeded", succeeded);
        data.addProperty("result", stat.result);
        data.addProperty("duration", stat.duration);
        JsonObject stages = new JsonObject();
        for (Map.Entry<String, Long> stage : stat.stages.entrySet()) {
            stages.addProperty(stage.getKey(), stage.getValue());
        }
        data.add("stages", stages);
        CommonParams2.CommonParamsBuilder params = CommonParams2.builder();
        params.setBizName("ks_share_lib");
        params.setScale(1.0f);
        CustomEventData.CustomEventDataBuilder builder = CustomEventData.builder();
        builder.setCommonParams(params.build());
        builder.setEventName("share_send_status");
        builder.setEventData(data.toString());
        builder.setCategory("USER_GROWTH");
        AppEnvironment.get().getReporter().report(builder.build());
    }
}
