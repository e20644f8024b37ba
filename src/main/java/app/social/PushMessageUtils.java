/*
 * Static helpers for push messages: a lazily created PushApiService, the stored private message
 * ids, an app-foreground check, a big-picture button check and a lenient reader for one JSON
 * field. Parse failures are printed and turned into empty results instead of being thrown.
 */
package app.social;

import scheduler.AppSchedulers;

import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonElement;

import com.google.gson.JsonObject;

import com.google.gson.JsonSyntaxException;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.push.model.KwaiPushMsgData;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.core.RequestFactory;

import plugin3.ServiceLocator;

import app.data.gson.GsonConfig;

import app.net.sign.RetrofitManager;

import util.text2.StringUtils;

public final class PushMessageUtils {
    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);
    public static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1L);
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
    public static PushMessageHandler messageHandler;
    /**
     * volatile so that double-checked creation in getApiService hands other threads a fully built
     * service.
     */
    public static volatile PushApiService apiService;

    public static PushApiService getApiService() {
        Object result = PatchProxy.apply(null, PushMessageUtils.class, "2");
        if (result != PatchProxyResult.class) {
            return (PushApiService) result;
        }
        // The first read skips the lock once the service exists; the second read, under the class
        // lock, stops two threads from both creating it.
        if (apiService == null) {
            synchronized (PushMessageUtils.class) {
                if (apiService == null) {
                    apiService = RetrofitManager.createService(((RequestFactory) ServiceLocator.get(-1961311520)).createRequestClient(RouteType.API,
                            AppSchedulers.NETWORK), PushApiService.class);
                }
            }
        }
        return apiService;
    }

    public static List<String> getPrivateMsgIds() {
        Object result = PatchProxy.apply(null, PushMessageUtils.class, "3");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        // Stored as a JSON array string; a missing or empty value gives an empty list.
        String idsJson = PushPreferences.preferences.getString("push_private_msg_ids", "");
        LinkedList<String> linkedList = new LinkedList<>();
        if (!StringUtils.isEmpty(idsJson)) {
            try {
                // A malformed value is printed and leaves the list empty; the caller gets a new
                // LinkedList it may modify.
                linkedList.addAll((Collection) GsonConfig.GSON.fromJson(idsJson, new TypeToken<List<String>>() {
                }.getType()));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return linkedList;
    }

    public static boolean isAppForeground() {
        Object result = PatchProxy.apply(null, PushMessageUtils.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return ActivityContext.getInstance().isAppOnForeground();
    }

    public static boolean hasBigPicButton(KwaiPushMsgData data) {
        Object result = PatchProxy.applyOneRefs(data, null, PushMessageUtils.class, "8");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Needs showButton and a non-empty bigPicUrl together.
        return data.showButton && !StringUtils.isEmpty(data.bigPicUrl);
    }

    /**
     * Returns the named top-level field as a string when it is a JSON primitive. Empty input,
     * unparsable JSON, a missing field, or an object, array or JSON null value all give "".
     * Example: {"id":5} gives "5", {"id":{}} gives "".
     */
    public static String extractJsonField(String jsonStr, String fieldName) {
        JsonObject jsonObj = null;
        Object result = PatchProxy.applyTwoRefs(jsonStr, fieldName, null, PushMessageUtils.class, "9");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        if (StringUtils.isEmpty(jsonStr)) return "";

        try {
            jsonObj = GsonConfig.GSON.fromJson(jsonStr, JsonObject.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        if (jsonObj == null) return "";
        JsonElement elem = jsonObj.get(fieldName);

        if (elem instanceof JsonPrimitive) {
            return elem.getAsString();
        }
        return "";
    }
}
