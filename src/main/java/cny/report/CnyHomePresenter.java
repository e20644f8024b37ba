/*
 * Sends one report when bound. doInject fills taskId and taskExtraInfo from injected values;
 * onBind merges the task id with the key/value pairs of the extra-info JSON into one JSON object
 * and posts its string via ReportApi.report. The reply is mapped by ResponseMapper and handed to
 * ReportSuccessConsumer or ReportErrorConsumer, with the subscription released by autoDispose.
 */
package cny.report;

import com.google.gson.JsonObject;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.data.gson.GsonConfig;
import plugin3.ServiceLocator;
import response.ResponseMapper;
import cny.api.ReportApi;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CnyHomePresenter extends PresenterV2 {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Nullable
    public String taskId;
    @Nullable
    public String taskExtraInfo;

    @Override
    public void doInject() {
        if (!PatchProxy.applyVoid(this, CnyHomePresenter.class, "2")) {
            this.taskId = (String) inject("kwaiTaskId");
            this.taskExtraInfo = (String) inject("kwaiTaskExtraInfo");
        }
    }

    @Override
    public void onBind() {
        // No report is sent when taskId is null or either patch check returns true.
        if (!PatchProxy.applyVoid(this, CnyHomePresenter.class, "1")
                && !PatchProxy.applyVoid(this, CnyHomePresenter.class, "3") && this.taskId != null) {
            String params;
            try {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("taskId", this.taskId);
                Map<String, String> extraInfo =
                        (Map<String, String>) GsonConfig.GSON.fromJson(this.taskExtraInfo, new ParamsMapType().getType());
                if (extraInfo != null) {
                    Set<Map.Entry<String, String>> entries = extraInfo.entrySet();
                    if (entries != null) {
                        for (Map.Entry<String, String> entry : entries) {
                            jsonObject.addProperty(entry.getKey(), entry.getValue());
                        }
                    }
                }
                params = jsonObject.toString();
            } catch (Exception e) {
                KwaiLog.e("MeldeRioHomeCnyPresenter",
                        "report params parseError " + e.getMessage() + " " + e.getStackTrace());
                // Any failure, such as malformed extra-info JSON, still sends a report, with empty
                // params.
                params = "";
            }
            autoDispose(((ReportApi) ServiceLocator.get(2026357395)).report(params).map(new ResponseMapper<>()).subscribe(ReportSuccessConsumer.INSTANCE, ReportErrorConsumer.INSTANCE));
        }
    }

    /**
     * Carries no members; both constructors are empty.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
