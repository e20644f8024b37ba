package report;

import com.google.gson.JsonObject;

import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import app.share.report.ShareResultCallback;
import app.velvara.AppEnvironment;
import panel.PanelConfig;
import share.panel.ShareConfiguration;

/**
 * Reports the outcome of a placeholder item, whose operations a panel provider supplied.
 */
public final class PlaceholderShareReporter implements ShareResultCallback {
    @Override
    public void onShareResult(ShareConfiguration conf, PanelConfig.ItemInfo itemInfo, boolean isStart, Throwable throwable) {
        JsonObject data = new JsonObject();
        data.addProperty("subBiz", conf.getSubBiz());
        data.addProperty("shareObjectId", conf.getSubjectId());
        data.addProperty("actionUrl", itemInfo != null ? itemInfo.mActionUrl : null);
        data.addProperty("result", isStart ? "START" : throwable == null ? "SUCCEED" : "FAILED");
        CommonParams2.CommonParamsBuilder params = CommonParams2.builder();
        params.setBizName("ks_share_lib");
        params.setScale(1.0f);
        CustomEventData.CustomEventDataBuilder builder = CustomEventData.builder();
        builder.setCommonParams(params.build());
        builder.setEventName("share_placeholder_result");
        builder.setEventData(data.toString());
        builder.setCategory("USER_GROWTH");
        AppEnvironment.get().getReporter().report(builder.build());
    }
}
