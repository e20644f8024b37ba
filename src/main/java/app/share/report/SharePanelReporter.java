/*
 * Turns share panel callbacks into analytics events for the app logger, building a JSON params
 * string for each one. Most callbacks fill the same base fields from the configuration and the
 * SDK, add their own fields, and send one ActionEvent, TaskEvent or CustomEventData straight away.
 * Two fields link callbacks: onActionStart stores a cancel type that onEventUpdate later reports,
 * and onOpStart queues per-element params that onEventEnd sends as one list and then clears. An
 * onOpStart call therefore only reaches the log through a later onEventEnd.
 */
package app.share.report;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.velvara.AppEnvironment;
import app.renbetor.ActionEvent;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import app.renbetor.EventLogger;
import app.renbetor.TaskEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.log5.ShareLogger;

import json.JsonUtils;

import postermodel.PosterModel;
import share.model.PanelState;

import share.panel.ExecutableOp;
import share.panel.ShareConfiguration;
import share.panel.ShareSdk;

import util.text2.StringUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 把分享面板事件转换为日志上报
 */
public class SharePanelReporter implements ShareEventCallback {
    /**
     * The configuration supplies sub-business, subject id, content, resource type, the performance
     * stat and the debug log context for the events. It is set once in the constructor and never
     * replaced.
     */
    public final ShareConfiguration config;

    /**
     * Holds element params queued by onOpStart, one object per call in call order. onEventEnd
     * copies them into element_list and empties the list. No locking is done around it.
     */
    public final ArrayList<JsonObject> elementParams = new ArrayList<>();

    /**
     * Holds the cancel type that onEventUpdate reports. It stays "OTHER" until onActionStart
     * stores a value. It is never reset after a report, so a later cancel with no new
     * onActionStart repeats the last stored type.
     */
    public String cancelType = "OTHER";

    public SharePanelReporter(@NotNull ShareConfiguration conf) {
        this.config = conf;
    }


    @Override
    public void onActionStart(@NotNull String type) {
        // Nothing is sent here; the value only shows up when onEventUpdate copies it into
        // cancel_type.
        this.cancelType = type;
    }


    @Override
    public void onEventBegin(@Nullable Object data) {
        // The debug entry and the performance stage are recorded before the params are built, so
        // both are recorded even if building the params throws.
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_pannel_did_appear", null, null, null, null, null, null, null, null, null, 1022, null), config);
        config.getPerformanceStat().markStage("pannel_appeared");
        JsonObject jsonObject = new JsonObject();
        // An exception while adding properties is printed and swallowed. The event below is still
        // sent, with whatever properties were added before the failure.
        try {
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            // The SDK version is a hard-coded string repeated in every method, so changing it
            // means editing each copy.
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The logger is looked up from the app environment on every call rather than kept in a
        // field.
        EventLogger eventLogger = AppEnvironment.get().getLogger();
        // The common params tag each event with the share library SDK name and the configured
        // sub-business before the builder is finished.
        ActionEvent.ActionEventBuilder builder = ActionEvent.builder("2304960");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());

        builder.action("SHARE_PANEL_POPUP_SDK");
        builder.params(jsonObject.toString());

        eventLogger.addActionEvent(builder.build());
    }

    @Override
    public void onEventUpdate(@Nullable Object data) {
        //用户取消分享
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_user_did_cancel", null, null, null, null, null, null, null, null, null, 1022, null), config);
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));
            // Carries whatever onActionStart last stored on this instance, or "OTHER" if it never
            // ran.
            jsonObject.addProperty("cancel_type", cancelType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger eventLogger = AppEnvironment.get().getLogger();
        // A cancel is reported as a USER_OPERATION TaskEvent, while the panel appearing is sent as
        // an ActionEvent.
        TaskEvent.TaskEventBuilder builder = TaskEvent.builder("2202260");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());

        builder.type("USER_OPERATION");
        builder.action("CANCEL_SHARE_PANEL_POPUP_SDK");
        builder.params(jsonObject.toString());

        eventLogger.addTaskEvent(builder.build());
    }

    @Override
    public void onPanelStateEnter(@NotNull PanelState tkConfig) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));

            // The panel state fields come after the base fields. If reading tk content throws, the
            // base fields, view area and template id are still sent.
            jsonObject.addProperty("view_area", tkConfig.mViewArea);
            jsonObject.addProperty("template_id", tkConfig.mTkTemplateId);
            jsonObject.addProperty("tk_content", StringUtils.nullToEmpty(tkConfig.mTkContent.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger eventLogger = AppEnvironment.get().getLogger();
        // Entering a panel state goes out as a USER_OPERATION task event. onPanelStateExit sends
        // the same action name as an ActionEvent, so the kind of event is what separates enter
        // from exit.
        TaskEvent.TaskEventBuilder builder = TaskEvent.builder("");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());

        builder.type("USER_OPERATION");
        builder.action("SHARE_PANEL_POPUP_TK_VIEW");
        builder.params(jsonObject.toString());

        eventLogger.addTaskEvent(builder.build());
    }


    @Override
    public void onPanelStateExit(@NotNull PanelState tkConfig) {

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));

            jsonObject.addProperty("view_area", tkConfig.mViewArea);
            jsonObject.addProperty("template_id", tkConfig.mTkTemplateId);
            jsonObject.addProperty("tk_content", StringUtils.nullToEmpty(tkConfig.mTkContent.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger eventLogger = AppEnvironment.get().getLogger();
        // The exit event carries the same panel state fields as the enter event, but it has no
        // type field because it is an ActionEvent.
        ActionEvent.ActionEventBuilder builder = ActionEvent.builder("");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());
        builder.action("SHARE_PANEL_POPUP_TK_VIEW");
        builder.params(jsonObject.toString());

        eventLogger.addActionEvent(builder.build());
    }

    @Override
    public void onEventEnd(@Nullable Object data) {
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_pannel_did_disappear", null, null, null, null, null, null, null, null, null, 1022, null), config);
        // 分享面板结束，汇总已收集的元素
        JsonObject jsonObject = new JsonObject();
        // The array receives every element queued by onOpStart since the last onEventEnd, or since
        // construction. With none queued, element_list is sent as an empty array.
        JsonArray elementArray = new JsonArray();
        try {
            for (JsonObject element : elementParams) {
                elementArray.add(element);
            }
            // The list is cleared right after copying so the next panel session starts empty. The
            // JSON array keeps the copied objects.
            elementParams.clear();


            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));
            // For example, two onOpStart calls for rows 0 and 1 give an element_list of two
            // objects in that order. Each holds only the element id, action URL, extra info, the
            // extraInfo entries, row and column, while the base fields sit once at the top level.
            jsonObject.add("element_list", elementArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger eventLogger = AppEnvironment.get().getLogger();
        ActionEvent.ActionEventBuilder builder = ActionEvent.builder("2202258");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());
        builder.action("SHARE_PANEL_POPUP_ELEMENT");
        builder.params(jsonObject.toString());

        eventLogger.addActionEvent(builder.build());
    }

    @Override
    public void onActionEnd(@NotNull String type) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));
            // The argument is reported as poster_type with the QR code action. This method does
            // not touch cancelType, which only onActionStart sets.
            jsonObject.addProperty("poster_type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventLogger eventLogger = AppEnvironment.get().getLogger();
        ActionEvent.ActionEventBuilder builder = ActionEvent.builder("");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());
        builder.action("SHARE_PANEL_POPUP_QR_CODE_SDK");
        builder.params(jsonObject.toString());

        eventLogger.addActionEvent(builder.build());
    }

    @Override
    public void onOpStart(@NotNull ExecutableOp op, int row, int column) {
        // Only the element part is built here, with no kpn, sub_biz or other base fields.
        // onEventEnd adds those once, at the top level, for the whole list.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("element_id", StringUtils.nullToEmpty(op.getElement().mId));
            jsonObject.addProperty("action_url", StringUtils.nullToEmpty(op.getElement().mActionUrl));
            jsonObject.addProperty("extra_info", StringUtils.nullToEmpty(op.getElement().mExtraInfo));

            // Extra info entries are written after the element fields. An entry named element_id,
            // action_url or extra_info replaces that field, because Gson keeps one value per key
            // and the last write wins.
            Map<String, String> extraInfo = op.getExtraInfo();
            if (extraInfo != null) {
                for (Map.Entry<String, String> entity : extraInfo.entrySet()) {
                    String key = entity.getKey();
                    String value = entity.getValue();
                    jsonObject.addProperty(StringUtils.nullToEmpty(key), StringUtils.nullToEmpty(value));
                }
            }

            // Row and column are written after the extra info entries, so they override entries
            // with those names. For example, extraInfo {"row": "5"} with row 2 gives "row": 2.
            jsonObject.addProperty("row", row);
            jsonObject.addProperty("column", column);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The object is queued even if filling it threw, so the list gets one entry per call.
        elementParams.add(jsonObject);
    }


    @Override
    public void onTkViewRenderEvent(@NotNull PanelState tkConfig, @NotNull String status, @NotNull String error) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));
            jsonObject.addProperty("view_area", tkConfig.mViewArea);
            jsonObject.addProperty("template_id", tkConfig.mTkTemplateId);
            // The error is added before tk_content, so it is still reported if reading tk content
            // fails.
            jsonObject.addProperty("error", error);
            jsonObject.addProperty("tk_content", StringUtils.nullToEmpty(tkConfig.mTkContent.toString()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger eventLogger = AppEnvironment.get().getLogger();
        TaskEvent.TaskEventBuilder builder = TaskEvent.builder("");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());

        // Rendering is reported as a BACKGROUND_TASK_EVENT, not a user operation. The render
        // outcome goes in the builder's status field rather than in params.
        builder.type("BACKGROUND_TASK_EVENT");
        builder.action("SHARE_PANEL_POPUP_TK_VIEW_RENDER");
        builder.status(status);
        builder.params(jsonObject.toString());

        eventLogger.addTaskEvent(builder.build());
    }

    @Override
    public void onOpFinish(@NotNull ExecutableOp op, int row, int column) {
        // The debug entry records the selected element's action URL, and the selection stage is
        // marked before the event is built.
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_user_select_element", op.getElement().mActionUrl, null, null, null, null, null, null, null, null, 1020, null), config);
        config.getPerformanceStat().markStage("user_select_action");
        JsonObject jsonObject = new JsonObject();
        try {
            // Unlike onOpStart, this callback sends its event at once, as one flat object that
            // holds the base fields and the element fields together.
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("element_id", StringUtils.nullToEmpty(op.getElement().mId));
            jsonObject.addProperty("action_url", StringUtils.nullToEmpty(op.getElement().mActionUrl));
            jsonObject.addProperty("extra_info", StringUtils.nullToEmpty(op.getElement().mExtraInfo));
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            jsonObject.addProperty("share_content", StringUtils.nullToEmpty(config.getShareContent()));
            jsonObject.addProperty("share_resource_type", StringUtils.nullToEmpty(config.getShareResourceType()));
            jsonObject.addProperty("row", row);
            jsonObject.addProperty("column", column);

            // Here the extra info entries come after row and column, the reverse of onOpStart. An
            // entry with either of those names, or with any base field name, replaces that value.
            Map<String, String> extraInfo = op.getExtraInfo();
            if (extraInfo != null) {
                for (Map.Entry<String, String> entity : extraInfo.entrySet()) {
                    String key = entity.getKey();
                    String value = entity.getValue();
                    jsonObject.addProperty(StringUtils.nullToEmpty(key), StringUtils.nullToEmpty(value));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventLogger eventLogger = AppEnvironment.get().getLogger();
        TaskEvent.TaskEventBuilder builder = TaskEvent.builder("2202259");
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

        commonParamsBuilder.sdkName("ks_share_lib");
        commonParamsBuilder.subBiz(config.getSubBiz());

        builder.commonParams(commonParamsBuilder.build());

        builder.type("USER_OPERATION");
        builder.action("SHARE_PANEL_POPUP_ELEMENT");
        builder.params(jsonObject.toString());

        eventLogger.addTaskEvent(builder.build());
    }

    @Override
    public void onPosterGenerateEvent(@NotNull PosterModel painterModel, long costMills, boolean tkSuccess, boolean isPosterSuccess, @NotNull String errorMsg) {
        JsonObject jsonObject = new JsonObject();
        // The whole method runs inside one try. An exception anywhere, including in the logger
        // calls, drops the report instead of sending partial params.
        try {
            jsonObject.addProperty("kpn", ShareSdk.INSTANCE.getKpn());
            jsonObject.addProperty("sub_biz", config.getSubBiz());
            jsonObject.addProperty("share_content_id", config.getSubjectId());
            jsonObject.addProperty("sdk_version", "1.14.0.4");
            PanelState mPosterTkConfig = painterModel.mPosterTkConfig;
            // Tk fields are added only when the model has a poster tk config. poster_should_tk
            // below reports that same null check as a boolean.
            if (mPosterTkConfig != null) {
                jsonObject.addProperty("view_area", mPosterTkConfig.mViewArea);
                jsonObject.addProperty("template_id", mPosterTkConfig.mTkTemplateId);
                jsonObject.addProperty("tk_content", StringUtils.nullToEmpty(mPosterTkConfig.mTkContent.toString()));
            }
            jsonObject.addProperty("painter_id", painterModel.mPainterId);
            jsonObject.addProperty("cost_mills", costMills);
            jsonObject.addProperty("tk_success", tkSuccess);
            jsonObject.addProperty("is_poster_success", isPosterSuccess);
            jsonObject.addProperty("poster_should_tk", painterModel.mPosterTkConfig != null);
            jsonObject.addProperty("poster_type", painterModel.mType);
            jsonObject.addProperty("error", errorMsg);

            PosterModel.ImageContent imageContent = painterModel.mImageContent;
            if (imageContent != null) {
                final JsonObject mTransientLogParams = imageContent.mTransientLogParams;
                if (mTransientLogParams != null) {
                    // Each transient entry is added at the top level and replaces any base or
                    // poster field with the same key. jsonObject is never reassigned, which is
                    // what lets the anonymous function capture it.
                    JsonUtils.forEachEntry(mTransientLogParams, new Function2<String, JsonElement, Unit>() {
                        @Override
                        public Unit invoke(@NotNull String key, @NotNull JsonElement jsonElement) {
                            jsonObject.add(key, jsonElement);
                            return Unit.INSTANCE;
                        }
                    });
                }
                // 处理完一次直接置空
                imageContent.mTransientLogParams = null;
            }

            String jsonString = jsonObject.toString();

            // The same JSON text is written to the share logger first and then sent as the custom
            // event value.
            ShareLogger.logInfo$default(ShareLogger.INSTANCE, null, jsonString, 1, null);
            CustomEventData.CustomEventDataBuilder builder = CustomEventData.builder();
            CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();

            commonParamsBuilder.sdkName("ks_share_lib");
            // The custom event's common params get a sample ratio of 1.0f and no sub-business,
            // unlike the other events. The event is filed under the USER_GROWTH biz.
            commonParamsBuilder.sampleRatio(1.0f);
            builder.commonParams(commonParamsBuilder.build());
            builder.key("SHARE_PANEL_POSTER_GENERATE_EVENT");
            builder.value(jsonObject.toString());
            builder.biz("USER_GROWTH");
            CustomEventData customEventData = builder.build();

            EventLogger eventLogger = AppEnvironment.get().getLogger();
            eventLogger.addCustomEvent(customEventData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
