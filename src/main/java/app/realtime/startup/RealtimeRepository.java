package app.realtime.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.utility.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import app.time.Clock;
import appcontext.AppContextHolder;
import requester.RealtimeRequester;
import response.RealtimeResponse;

/**
 * Collects the realtime requesters, sends one merged startup request for them and hands each the
 * response or the error. The device ids it sends are cached in its preferences.
 */
public final class RealtimeRepository {
    public static final String PREFERENCES_NAME = "realtime_startup";

    /**
     * Times the request, in milliseconds since boot.
     */
    public final Clock timer = SystemClock::elapsedRealtime;

    public final LinkedList<RealtimeRequester> requesters = new LinkedList<>();

    public void register(RealtimeRequester requester) {
        if (!requesters.contains(requester)) {
            requesters.add(requester);
        }
    }

    /**
     * Sends one request for every registered requester that has parameters now.
     */
    public Disposable request(RequestTiming timing, boolean forceRefresh) {
        RealtimeRequestCallable callable = new RealtimeRequestCallable(new LinkedList<>(requesters),
                new LinkedHashMap<>(), this, timing, forceRefresh);
        Observable<RealtimeResponse> request = Observable.fromCallable(callable).flatMap(ResponseUnwrapper.INSTANCE);
        return request.subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), RequestErrorLogger.INSTANCE);
    }

    /**
     * Puts the requester's parameters under it when it has any.
     */
    public void collectRequestParams(RealtimeRequester requester, Map<RealtimeRequester, Map<String, Object>> requestTasks) {
        Map<String, Object> params = requester.buildRequestParams();
        if (params != null && !params.isEmpty()) {
            requestTasks.put(requester, params);
        }
    }

    /**
     * Runs handler for each requester; one requester's failure does not stop the others.
     */
    public void handle(Iterable<RealtimeRequester> requesters, Consumer<RealtimeRequester> handler) {
        for (RealtimeRequester requester : requesters) {
            try {
                handler.accept(requester);
            } catch (Throwable e) {
                Log.d("realtime_startup", "requester failed " + e.getMessage());
            }
        }
    }

    /**
     * The id cache is usable once the app context is set.
     */
    public boolean isValid() {
        return AppContextHolder.getAppContext() != null;
    }

    public SharedPreferences getPreferences() {
        return AppContextHolder.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getImei() {
        return getPreferences().getString("key_imei", null);
    }

    public String getMuid() {
        return getPreferences().getString("key_muid", null);
    }
}
