/*
 * Builds and dispatches playback stat reports. buildGarveTixEvent assembles a GarveTixEvent from
 * the caller's timings plus three helpers: isFullyCached asks the video cache about the URL,
 * buildUrlPackage takes a URL package and appends the query parameters found in logJson, and
 * getQosJson picks the detailed or brief QoS JSON. logJson and urlPackage are public fields that
 * this class never assigns, and they are read at build time. reportAsync wraps an action in
 * RunActionTask and hands it, together with logCatcher, to MainThreadHelper.runSafely.
 */
package app.player3;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AwesomeCache;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.log.EventLogger;
import app.mainthread.MainThreadHelper;
import app.player.qos.QosJsonDetailSwitch;
import app.player.support.CacheKeyHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LogReporter {

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {}
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Passed to MainThreadHelper.runSafely along with each action queued by reportAsync.
     */
    @NotNull public final Function1<Exception, Unit> logCatcher;
    @Nullable public JSONObject logJson;
    /**
     * When set, buildUrlPackage uses this in preference to EventLogger's current URL package and
     * appends to its params.
     */
    @Nullable public ClientEvent.UrlPackage urlPackage;

    public LogReporter(@NotNull Function1<? super Exception, Unit> logCatcher) {
        Intrinsics.checkNotNullParameter(logCatcher, "logCatcher");
        this.logCatcher = (Function1<Exception, Unit>) logCatcher;
    }

    /**
     * Throws JSONException only through buildUrlPackage, when logJson's "params" value is not a
     * JSON object string.
     */
    final ClientStat.GarveTixEvent buildGarveTixEvent(
            KwaiPlayerResultQos qosResult,
            long duration,
            long playedDuration,
            long clickToFirstFrame,
            String bizType,
            String uri,
            int mediaType) throws JSONException {
        Object applyVoid;
        if (PatchProxy.isSupport(LogReporter.class)
                && (applyVoid = PatchProxy.apply(
                        new Object[]{qosResult, Long.valueOf(duration), Long.valueOf(playedDuration),
                                Long.valueOf(clickToFirstFrame), bizType, uri, Integer.valueOf(mediaType)},
                        this,
                        LogReporter.class,
                        "5")) != PatchProxyResult.class) {
            return (ClientStat.GarveTixEvent) applyVoid;
        }

        ClientStat.GarveTixEvent event = new ClientStat.GarveTixEvent();
        event.downloaded = isFullyCached(uri);
        event.duration = duration;
        event.playedDuration = playedDuration;
        event.clickToFirstFrameDuration = 1;
        event.playUrl = uri;
        // This overwrites the 1 stored two lines above, so the event ends up with the caller's
        // clickToFirstFrame.
        event.clickToFirstFrameDuration = clickToFirstFrame;
        event.playVideoType = 0;
        event.mediaType = mediaType;
        event.sessionUuid = "";
        event.bizType = bizType;
        event.urlPackage = buildUrlPackage();
        event.videoQosJson = getQosJson(qosResult);

        return event;
    }

    /**
     * Any exception from the cache key lookup or the cache query is swallowed and reported as
     * false, meaning not downloaded.
     */
    final boolean isFullyCached(String url) {
        Object applyVoid = PatchProxy.applyOneRefs(url, this, LogReporter.class, "8");
        if (applyVoid != PatchProxyResult.class) return ((Boolean) applyVoid).booleanValue();

        boolean ret = false;
        try {
            ret = AwesomeCache.isFullyCached(CacheKeyHelper.getCachedCacheKey(url));
        } catch (Exception ignore) {
        }
        return ret;
    }

    final ClientEvent.UrlPackage buildUrlPackage() throws JSONException {
        Object applyVoid = PatchProxy.apply(
                this,
                LogReporter.class,
                "6");
        if (applyVoid != PatchProxyResult.class) return (ClientEvent.UrlPackage) applyVoid;

        // Sources are tried in order: this.urlPackage, then EventLogger's current package, then a
        // new empty one. The chosen object is changed in place below, so when this.urlPackage is
        // set, every call appends the params pairs to it again.
        ClientEvent.UrlPackage urlPackage = this.urlPackage;
        if (urlPackage == null) {
            urlPackage = EventLogger.getCurrentUrlPackage();
            if (urlPackage == null) {
                urlPackage = new ClientEvent.UrlPackage();
            }
        }

        final String params = "params";
        // When logJson is set, its "params" entry must be a JSON object string. A missing key
        // gives an empty object, so no params are appended.
        String paramsStr = logJson != null ? logJson.optString(params, "{}") : "{}";

        final StringBuilder exponentSignPair = new StringBuilder();
        // Parsing throws JSONException when the string is not a JSON object, and the exception
        // leaves this method before the package is touched.
        final JSONObject obj = new JSONObject(paramsStr);
        final Iterator<String> it = obj.keys();
        // Joins the entries as key=value pairs separated by &, in the order keys() yields them;
        // {"a":1,"b":"x"} gives a=1&b=x. Values go in as optString text, without URL encoding.
        while (it.hasNext()) {
            final String key = it.next();
            final String value = obj.optString(key);
            exponentSignPair.append(key).append("=").append(value);
            if (it.hasNext()) {
                exponentSignPair.append("&");
            }
        }
        // A leading & is added only when the package already has params, so "p=1" becomes
        // "p=1&a=1&b=x", while empty params get no separator.
        if (urlPackage.params != null && urlPackage.params.length() != 0) {
            exponentSignPair.insert(0, "&");
        }
        urlPackage.params = urlPackage.params + exponentSignPair;
        return urlPackage;
    }

    final String getQosJson(KwaiPlayerResultQos qosResult) {
        Object applyVoid = PatchProxy.applyOneRefs(qosResult, this, LogReporter.class, "7");
        if (applyVoid != PatchProxyResult.class) return (String) applyVoid;

        // The switch selects the full garveTixJson or the brief one; a null string becomes an
        // empty one.
        String json = QosJsonDetailSwitch.isEnabled() ? qosResult.garveTixJson : qosResult.briefGarveTixJson;
        return json != null ? json : "";
    }

    public final void reportAsync(Function0<Unit> action) {
        if (PatchProxy.applyVoidOneRefs(action, this, LogReporter.class, "9")) return;
        MainThreadHelper.runSafely(new RunActionTask(action), logCatcher);
    }

}
