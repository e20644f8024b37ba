/*
 * Turns JSON calls from a web page into log events. handleJsCall first lets the event logger claim
 * a call; otherwise it parses the call, reads "type" and the "data" object, and routes to one of
 * eight handlers. Each handler reads fields from data with defaults for absent ones, fills an
 * event builder, attaches common params from buildCommonParams and hands the result to the
 * EventLogger from AppEnvironment. Errors are caught at each level and rethrown only when
 * throwOnError is set. At the top level they first go to the app exception handler.
 */
package app.renbetor;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import app.velvara.AppEnvironment;
import app.velvara.AppEnvironment2;
import app.common.CommonUtils;
import util.JsonUtils;

/** H5 bridge implementation that forwards JS log calls to the event logger. */
public class RenbeTor implements BridgeHandler {
  /**
   * When true, errors caught in the handler methods are rethrown to the caller; when false those
   * methods drop them and the call has no effect.
   */
  public boolean throwOnError;
  /**
   * Default container written into each event's common params unless the call data carries its own
   * "container".
   */
  public String container;

  public static final String TYPE_KEY = "type";

  /**
   * Takes throwOnError from the app environment and uses the container "H5".
   */
  public RenbeTor() {
    this(AppEnvironment.get().isThrowOnError());
  }

  /**
   * Keeps the container "H5"; only the three-argument constructor sets another one.
   */
  public RenbeTor(boolean throwOnError) {
    this(throwOnError, "H5");
  }

  public RenbeTor(boolean throwOnError, String container) {
    this.throwOnError = throwOnError;
    this.container = container;
  }

  /**
   * Absent key, value and biz fall back to empty strings, so a missing field is passed on as ""
   * rather than null.
   */
  public void addCustomEvent(JsonObject data) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      String key = JsonUtils.getString(data, "key", "");
      String value = JsonUtils.getJsonString(data, "value", "");
      String biz = JsonUtils.getString(data, "biz", "");
      CommonParams2 commonParams = buildCommonParams(data);

      eventLogger.addCustomEvent(
          CustomEventData.builder()
              .setKey(key)
              .setValue(value)
              .setBiz(biz)
              .setCommonParams(commonParams)
              .build());
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      // Rethrows only when throwOnError is set; otherwise the failure is swallowed and nothing
      // reaches the logger.
      if (throwOnError) {
        throw exception;
      }
    }
  }

  public void addCustomProtoEvent(JsonObject data) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      String eventId = JsonUtils.getString(data, "eventId", "");
      String type = JsonUtils.getString(data, "type", "");
      String payloadStr = JsonUtils.getString(data, "payload", "");
      // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input, which the
      // catch below handles like any other failure; an empty payload decodes to an empty array.
      byte[] payload = Base64.decode(payloadStr, Base64.DEFAULT);
      CommonParams2 commonParams = buildCommonParams(data);

      eventLogger.addCustomProtoEvent(
          ProtoEvent.builder()
              .setEventId(eventId)
              .setType(type)
              .setPayload(payload)
              .setCommonParams(commonParams)
              .build());
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
  }

  /** Handles addCustomStatEvent. */
  public void addCustomStatEvent(JsonObject data) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      String eventId = JsonUtils.getString(data, "eventId", "");
      String key = JsonUtils.getString(data, "key", "");
      String value = JsonUtils.getJsonString(data, "value", "");
      String biz = JsonUtils.getString(data, "biz", "");
      CommonParams2 commonParams = buildCommonParams(data);

      eventLogger.addCustomStatEvent(
          StatEvent.builder()
              .setEventId(eventId)
              .setKey(key)
              .setValue(value)
              .setCommonParams(commonParams)
              .setBiz(biz)
              .build());
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
  }

  /** Handles addExceptionEvent. */
  public void addExceptionEvent(JsonObject data) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      eventLogger.addExceptionEvent(
          ExceptionEvent.builder()
              .setEventId(JsonUtils.getString(data, "eventId", ""))
              .setMessage(JsonUtils.getString(data, "message", ""))
              .setType(JsonUtils.getString(data, "type", ""))
              .setCommonParams(buildCommonParams(data))
              .build());
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
  }

  /**
   * Sets the container before the null check so that null data still yields common params carrying
   * this instance's container and nothing else.
   */
  public CommonParams2 buildCommonParams(JsonObject data) {
    CommonParams2.CommonParamsBuilder builder = CommonParams2.builder();

    builder.setContainer(container);

    if (data == null) {
      return builder.build();
    }

    builder.setServiceName(JsonUtils.getString(data, "serviceName", ""));
    builder.setSubBiz(JsonUtils.getString(data, "subBiz", ""));
    builder.setNeedEncrypt(JsonUtils.getBoolean(data, "needEncrypt", false));
    builder.setRealtime(JsonUtils.getBoolean(data, "realtime", false));
    builder.setH5ExtraAttr(JsonUtils.getString(data, "h5ExtraAttr", ""));
    // Overrides the earlier setContainer: a "container" in data wins, otherwise the field's value
    // is kept, so with no key and a field of "H5" the result stays "H5".
    builder.setContainer(JsonUtils.getString(data, "container", container));

    // feedLogCtx is kept only when it is a JSON object; an absent, null-valued or primitive value,
    // or any error while reading it, leaves it null.
    JsonObject feedLogCtxJson = null;
    try {
      JsonElement feedLogCtxElement = JsonUtils.getElement(data, "feedLogCtx");
      if (feedLogCtxElement != null && feedLogCtxElement.isJsonObject()) {
        feedLogCtxJson = feedLogCtxElement.getAsJsonObject();
      }
    } catch (Exception exception) {
      // no-op
    }
    builder.setFeedLogCtx(feedLogCtxJson);

    CommonParams2 commonParams = builder.build();

    return commonParams;
  }

  /** Handles setCurrentPage. */
  public void setCurrentPage(JsonObject data) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      PageStatEvent.PageStatEventBuilder builder = PageStatEvent.builder();
      builder.setEventId(JsonUtils.getString(data, "eventId", ""));
      builder.setPage(JsonUtils.getString(data, "page", ""));
      builder.setIdentity(JsonUtils.getString(data, "identity", ""));
      builder.setActionType(JsonUtils.getString(data, "actionType", ""));
      builder.setStatus(JsonUtils.getString(data, "status", ""));
      builder.setPageType(JsonUtils.getString(data, "pageType", ""));
      // A missing timeCost becomes 0 and a missing category becomes "APP", the same category
      // default that page info uses.
      builder.setTimeCost(JsonUtils.getLong(data, "timeCost", 0L));
      builder.setParams(JsonUtils.getJsonString(data, "params", ""));
      builder.setContentPackage(JsonUtils.getJsonString(data, "contentPackage", ""));
      builder.setCoPage(JsonUtils.getBoolean(data, "coPage", false));
      builder.setCategory(JsonUtils.getString(data, "category", "APP"));
      builder.setCommonParams(buildCommonParams(data));

      eventLogger.setCurrentPage(builder.build());
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
  }

  /** Handles addElementShowEvent. */
  public void addElementShowEvent(Activity activity, JsonObject data) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      ActionEvent.ActionEventBuilder builder = ActionEvent.builder();
      builder.setEventId(JsonUtils.getString(data, "eventId", ""));
      builder.setAction(JsonUtils.getString(data, "action", ""));
      builder.setParams(JsonUtils.getJsonString(data, "params", ""));
      builder.setContentPackage(JsonUtils.getJsonString(data, "contentPackage", ""));
      builder.setType(JsonUtils.getString(data, "type", ""));
      builder.setCommonParams(buildCommonParams(data));

      // Null when data has no "urlPage", so the event is then passed to the logger without page
      // info.
      UrlPageInfo pageInfo = buildPageInfo(activity, data);
      eventLogger.addElementShowEvent(builder.build(), pageInfo);
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
  }

  /** Handles addTaskEvent. */
  public void addTaskEvent(Activity activity, JsonObject data) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      TaskEvent.TaskEventBuilder builder = TaskEvent.builder();
      // Ratio defaults to 1.0 and is narrowed from double to float, so very precise values lose
      // digits.
      builder.setRatio((float) JsonUtils.getDouble(data, "ratio", 1.0));
      builder.setEventId(JsonUtils.getString(data, "eventId", ""));
      builder.setAction(JsonUtils.getString(data, "action", ""));
      builder.setType(JsonUtils.getString(data, "type", ""));
      builder.setStatus(JsonUtils.getString(data, "status", ""));
      builder.setOperationType(JsonUtils.getString(data, "operationType", ""));
      builder.setOperationDirection(JsonUtils.getString(data, "operationDirection", ""));
      builder.setSessionId(JsonUtils.getString(data, "sessionId", ""));
      builder.setParams(JsonUtils.getJsonString(data, "params", ""));
      builder.setContentPackage(JsonUtils.getJsonString(data, "contentPackage", ""));
      builder.setExtraMessage(JsonUtils.getString(data, "extraMessage", ""));
      builder.setCommonParams(buildCommonParams(data));

      UrlPageInfo pageInfo = buildPageInfo(activity, data);
      eventLogger.addTaskEvent(builder.build(), pageInfo);
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
  }

  /**
   * Always uses the "H5" container rather than this instance's container field; EntryTagBridge
   * also calls this statically.
   */
  public static UrlPageInfo buildPageInfo(Activity activity, JsonObject data) {
    return buildPageInfoInContainer(activity, data, "H5");
  }

  public static UrlPageInfo buildPageInfoInContainer(
      Activity activity, JsonObject data, String containerName) {
    // Returns null when data is null or lacks "urlPage", so callers must accept a null page info.
    if (data == null || !data.has("urlPage")) {
      return null;
    }
    JsonObject pageObj = data.getAsJsonObject("urlPage");
    if (pageObj == null) {
      return null;
    }
    UrlPageInfo.UrlPageInfoBuilder builder = UrlPageInfo.builder();

    builder.setCategory(JsonUtils.getString(pageObj, "category", "APP"));
    builder.setPage(JsonUtils.getString(pageObj, "page", ""));
    builder.setIdentity(JsonUtils.getString(pageObj, "identity", ""));
    builder.setCoPage(JsonUtils.getBoolean(pageObj, "coPage", false));
    builder.setParams(JsonUtils.getJsonString(pageObj, "params", ""));
    builder.setPageType(JsonUtils.getString(pageObj, "pageType", ""));

    // The container comes from the argument, not from the urlPage object.
    builder.setContainer(containerName);

    UrlPageInfo pageInfo = builder.build(activity);

    return pageInfo;
  }

  /**
   * Parses "entryTag" as a whole list of tag maps and passes it with the page info to setEntryTag,
   * whereas EntryTagBridge.setPendingEntryTag adds a single map through putEntryTag.
   */
  public void setEntryTag(Activity activity, JsonObject data, String containerName) {
    try {
      List<Map<String, JsonElement>> entryTag =
          CommonUtils.GSON.fromJson(
              JsonUtils.getElement(data, "entryTag"),
              new TypeToken<List<Map<String, JsonElement>>>() {}.getType());
      EventLogger eventLogger = AppEnvironment.get().getLogger();

      EntryTag.EntryTagBuilder builder = EntryTag.builder();
      builder.setPageInfo(buildPageInfoInContainer(activity, data, containerName));
      builder.setEntryTags(entryTag);
      eventLogger.setEntryTag(builder.build());
    } catch (Exception exception) {
      AppEnvironment.get().isThrowOnError();
      if (throwOnError) {
        throw exception;
      }
    }
  }

  @Override
  public void handleJsCallWithoutActivity(String data, boolean fromNative) {
    BridgeHandlerDefaults.handleWithoutActivity(this, data, fromNative);
  }

  @Override
  public void handleJsCallWithActivity(Activity activity, String data, boolean fromNative) {
    BridgeHandlerDefaults.handleWithActivity(this, activity, data, fromNative);
  }

  @Override
  public void handleJsCall(
      WebContext webContext, Activity activity, String data, boolean fromNative) {
    try {
      EventLogger eventLogger = AppEnvironment.get().getLogger();
      // The logger gets the first chance at every call; a true return means it handled the call
      // and no built-in type is dispatched.
      if (eventLogger.handleCustomJsCall(webContext, activity, data, fromNative)) {
        return;
      }

      JsonObject json = JsonUtils.JSON_PARSER.parse(data).getAsJsonObject();
      String type = JsonUtils.getString(json, TYPE_KEY, "");
      // A "data" value that is present but not a JSON object makes this throw, which ends in the
      // catch below.
      JsonObject dataObj = JsonUtils.getElement(json, "data").getAsJsonObject();

      switch (type) {
        case "setCurrentPage":
          // setCurrentPage is ignored when the call comes from native code; every other type runs
          // either way.
          if (!fromNative) {
            setCurrentPage(dataObj);
          }
          break;
        case "addElementShowEvent":
          addElementShowEvent(activity, dataObj);
          break;
        case "addTaskEvent":
          addTaskEvent(activity, dataObj);
          break;
        case "addCustomStatEvent":
          addCustomStatEvent(dataObj);
          break;
        case "addExceptionEvent":
          addExceptionEvent(dataObj);
          break;
        case "addCustomProtoEvent":
          addCustomProtoEvent(dataObj);
          break;
        case "setEntryTag":
          // The container is fixed to "H5" here and is not taken from the container field.
          setEntryTag(activity, dataObj, "H5");
          break;
        case "addCustomEvent":
          addCustomEvent(dataObj);
          break;
        default:
          // Unknown types throw, so they are reported to the exception handler and rethrown only
          // when throwOnError is set.
          throw new IllegalArgumentException("type don't exist mapping");
      }
    } catch (Exception exception) {
      // Reports every failure that reaches this level, including errors rethrown by the handlers,
      // before deciding whether to rethrow.
      AppEnvironment2.INSTANCE.getExceptionHandler().handleException(exception);
      if (throwOnError) {
        throw exception;
      }
    }
  }
}
