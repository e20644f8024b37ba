package metrics;

import android.util.Pair;

import com.google.gson.Gson;
import com.kwai.imsdk.callback.KwaiIMException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.log.EventLogger;

/**
 * IM statistics of one sub business: each event is a map of params, logged as JSON under its key.
 */
public final class GroupMetrics {
    private static final Map<String, GroupMetrics> INSTANCES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static final String KEY = "eventKey";

    public final String subBiz;
    public final Map<Long, Long> pendingIds = new ConcurrentHashMap<>();

    private GroupMetrics(String subBiz) {
        this.subBiz = subBiz;
    }

    public static GroupMetrics getInstance(String subBiz) {
        String key = subBiz == null ? "" : subBiz;
        GroupMetrics metrics = INSTANCES.get(key);
        if (metrics == null) {
            metrics = new GroupMetrics(subBiz);
            GroupMetrics old = INSTANCES.putIfAbsent(key, metrics);
            if (old != null) {
                metrics = old;
            }
        }
        return metrics;
    }

    public static GroupMetrics get(String subBiz) {
        return getInstance(subBiz);
    }

    public static GroupMetrics forSubBiz(String subBiz) {
        return getInstance(subBiz);
    }

    public Map<String, Object> createEventParams(String eventKey) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY, eventKey);
        params.put("subBiz", subBiz);
        return params;
    }

    public Map<String, Object> createEvent(String eventKey) {
        return createEventParams(eventKey);
    }

    public void putResult(Map<String, Object> params, int code, String msg) {
        params.put("resultCode", code);
        params.put("resultMsg", msg);
    }

    public Pair<Integer, String> getErrorInfo(Throwable throwable) {
        int code = throwable instanceof KwaiIMException ? ((KwaiIMException) throwable).getErrorCode() : -1;
        return new Pair<>(code, throwable == null ? "" : String.valueOf(throwable.getMessage()));
    }

    public void putErrorInfo(Map<String, Object> params, int errorCode, String errorMsg) {
        params.put("errorCode", errorCode);
        params.put("errorMsg", errorMsg);
    }

    public void report(Map<String, Object> params) {
        EventLogger.logCustomEvent(params.get(KEY), GSON.toJson(params));
    }

    public void reportEvent(Map<String, Object> params, float sampleRate) {
        params.put("sampleRate", sampleRate);
        report(params);
    }

    public void reportFetchSuccess(int count, long offset) {
        Map<String, Object> params = createEventParams("IMSDK.Group.MemberList");
        params.put("count", count);
        params.put("offset", offset);
        putResult(params, 0, "");
        report(params);
    }

    public void reportFetchFailure(int count, Throwable throwable) {
        Map<String, Object> params = createEventParams("IMSDK.Group.MemberList");
        params.put("count", count);
        Pair<Integer, String> errorInfo = getErrorInfo(throwable);
        putErrorInfo(params, errorInfo.first, errorInfo.second);
        report(params);
    }

    public void recordSuccess(String groupId, boolean fromServer, long startMillis) {
        Map<String, Object> params = createEventParams("IMSDK.Group.Info");
        params.put("groupId", groupId);
        params.put("fromServer", fromServer ? 1 : 0);
        params.put("cost", System.currentTimeMillis() - startMillis);
        putResult(params, 0, "");
        report(params);
    }

    public void recordError(String groupId, boolean fromServer, Throwable throwable) {
        Map<String, Object> params = createEventParams("IMSDK.Group.Info");
        params.put("groupId", groupId);
        params.put("fromServer", fromServer ? 1 : 0);
        Pair<Integer, String> errorInfo = getErrorInfo(throwable);
        putErrorInfo(params, errorInfo.first, errorInfo.second);
        report(params);
    }

    public void reportError(boolean fromServer, Throwable throwable) {
        Map<String, Object> params = createEventParams("IMSDK.Session.Error");
        params.put("fromServer", fromServer ? 1 : 0);
        Pair<Integer, String> errorInfo = getErrorInfo(throwable);
        putErrorInfo(params, errorInfo.first, errorInfo.second);
        report(params);
    }

    public void reportError(Throwable throwable) {
        Map<String, Object> params = createEventParams("IMSDK.ClientConfig.Sync");
        Pair<Integer, String> errorInfo = getErrorInfo(throwable);
        putErrorInfo(params, errorInfo.first, errorInfo.second);
        report(params);
    }

    public void reportSync(long version, int updated, long startMillis) {
        Map<String, Object> params = createEventParams("IMSDK.ClientConfig.Sync");
        params.put("version", version);
        params.put("updated", updated);
        params.put("cost", System.currentTimeMillis() - startMillis);
        report(params);
    }

    public void logSyncResult(boolean success, long startMillis) {
        Map<String, Object> params = createEventParams("IMSDK.Session.MarkRead");
        params.put("success", success ? 1 : 0);
        params.put("cost", System.currentTimeMillis() - startMillis);
        report(params);
    }

    public void recordDuration(int count, long startMillis) {
        Map<String, Object> params = createEventParams("IMSDK.Message.Insert");
        params.put("count", count);
        params.put("cost", System.currentTimeMillis() - startMillis);
        report(params);
    }

    public void recordConversation(int fromServer, int success, int targetType, int alreadyExist, long startMillis) {
        reportCreateSession(fromServer, success, targetType, alreadyExist, startMillis);
    }

    public void reportCreateSession(int fromServer, int success, int targetType, int alreadyExist, long startMillis) {
        Map<String, Object> params = createEventParams("IMSDK.Conversation.Create");
        params.put("fromServer", fromServer);
        params.put("success", success);
        params.put("targetType", targetType);
        params.put("alreadyExist", alreadyExist);
        params.put("cost", System.currentTimeMillis() - startMillis);
        report(params);
    }
}
