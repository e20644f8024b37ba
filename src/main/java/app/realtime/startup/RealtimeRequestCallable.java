/*
 * Builds the realtime startup request only when called. Each pending requester is asked to add its
 * parameters to requestTasks; if nothing was added, an empty Observable is returned. Otherwise,
 * when SystemCompliance allows, a common map is filled with device identifiers (imeis, muid,
 * oaid), and the requesters' parameters are merged into it. Any repeated key turns the result into
 * an error Observable. The merged map goes to RealtimeStartupApi, and the returned Observable
 * carries subscribe, success and error hooks that share one computation worker and the key set of
 * requestTasks.
 */
package app.realtime.startup;

import kotlin.text.Charsets;

import android.app.Application;
import android.os.Trace;
import android.util.Base64;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.realtime.startup.network.RealtimeStartupApi;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import com.velbeno.utility.SystemUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.network2.DataEncryptor;
import cloud.CloudApi;
import appcontext.AppContextHolder;
import appenv.AppEnvConfig;
import app.data.gson.GsonConfig;
import prefs.EditorCommitter;
import compliance.SystemCompliance;
import requester.RealtimeRequester;
import util.CollectionUtils;
import util.FileChecksum;
import util.text2.StringUtils;

public final class RealtimeRequestCallable implements Callable {

    /**
     * Passed through to RealtimeStartupApi.createRealtimeStartupRequest together with the merged
     * parameters and the timing.
     */
    public final boolean forceRefresh;
    /**
     * Read after collectRequestParams has been given it once for each pending requester. Its
     * values are merged into one parameter map, and its key set is what the three hooks receive.
     */
    public final LinkedHashMap<RealtimeRequester, Map<String, Object>> requestTasks;
    public final RealtimeRepository repository;
    public final RequestTiming timing;
    public final LinkedList<RealtimeRequester> pendingTasks;

    public RealtimeRequestCallable(LinkedList<RealtimeRequester> pendingTasks, LinkedHashMap<RealtimeRequester, Map<String, Object>> requestTasks, RealtimeRepository realtimeRepository, RequestTiming requestTiming, boolean forceRefresh) {
        this.pendingTasks = pendingTasks;
        this.requestTasks = requestTasks;
        this.repository = realtimeRepository;
        this.timing = requestTiming;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object call() {
        // A PatchProxy result other than the PatchProxyResult.class marker replaces the whole body
        // and is returned as the Observable.
        Object apply = PatchProxy.apply(this, RealtimeRequestCallable.class, "1");
        Observable result;
        if (apply != PatchProxyResult.class) {
            result = (Observable) apply;
        } else {
            // Every path out of the body ends this section before returning, including the
            // duplicate-key return and the hook-supplied return, so begin and end stay paired on
            // this thread.
            Trace.beginSection("realtimetab_callable");
            for (RealtimeRequester requester : this.pendingTasks) {
                this.repository.collectRequestParams(requester, this.requestTasks);
            }
            // With nothing collected there is no network call: control drops to the end, which
            // returns Observable.empty(), so subscribers just complete.
            if (!this.requestTasks.isEmpty()) {
                HashMap<String, Object> hashMap = new HashMap<>();
                RealtimeRepository repo = this.repository;
                // Identifiers are added only when hook "16" does not take over and the compliance
                // check passes. Otherwise the map starts empty and ends up holding only the
                // requesters' parameters.
                if (!PatchProxy.applyVoidOneRefs(hashMap, repo, RealtimeRepository.class, "16") && SystemCompliance.isCompliant()) {
                    // a cached imei is reused only when the environment flag is on and the repository allows caching
                    if (AppEnvConfig.enabled && repo.isValid() && repo.getImei() != null) {
                        String imei = repo.getImei();
                        if (imei != null) {
                            // An empty cached value counts as absent, so no "imeis" key is sent
                            // rather than an empty one.
                            if (imei.length() <= 0) {
                                imei = null;
                            }
                            if (imei != null) {
                                hashMap.put("imeis", imei);
                            }
                        }
                    } else {
                        Application appContext = AppContextHolder.getAppContext();
                        Object imeisResult = PatchProxy.applyOneRefs(appContext, repo, RealtimeRepository.class, "17");
                        String imeis;
                        if (imeisResult != PatchProxyResult.class) {
                            imeis = (String) imeisResult;
                        } else {
                            try {
                                // Fresh lookup path: the identifier list becomes JSON, then UTF-8
                                // bytes, is encrypted by DataEncryptor and is then Base64-encoded.
                                // An empty list, or any Throwable along the way, leaves imeis null
                                // and the key out of the map.
                                List<String> imeiList = SystemUtil.getImeis(appContext);
                                if (!CollectionUtils.isEmpty(imeiList)) {
                                    String json = GsonConfig.GSON.toJson(imeiList);
                                    byte[] bytes = json.getBytes(Charsets.UTF_8);
                                    // Base64.DEFAULT inserts line breaks into long output.
                                    imeis = Base64.encodeToString(DataEncryptor.INSTANCE.encrypt(bytes), Base64.DEFAULT);
                                } else {
                                    imeis = null;
                                }
                            } catch (Throwable unused) {
                                imeis = null;
                            }
                        }
                        if (imeis != null) {
                            hashMap.put("imeis", imeis);
                        }
                        // When caching is allowed, the value just computed is stored under
                        // key_imei, or an empty string when none was found, unless hook "5" takes
                        // over.
                        if (repo.isValid()) {
                            Object cachedImeis = hashMap.get("imeis");
                            String imeiToSave;
                            if (cachedImeis instanceof String) {
                                imeiToSave = (String) cachedImeis;
                            } else {
                                imeiToSave = null;
                            }
                            if (imeiToSave == null) {
                                imeiToSave = "";
                            }
                            if (!PatchProxy.applyVoidOneRefs(imeiToSave, repo, RealtimeRepository.class, "5")) {
                                EditorCommitter.apply(repo.getPreferences().edit().putString("key_imei", imeiToSave));
                            }
                        }
                    }
                    if (AppEnvConfig.enabled && repo.isValid() && repo.getMuid() != null) {
                        String muid = repo.getMuid();
                        if (muid != null) {
                            // Only a non-empty cached muid is sent.
                            if (muid.length() > 0) {
                                hashMap.put("muid", muid);
                            }
                        }
                    } else {
                        // The device id is MD5-hashed. A null id is first turned into empty text,
                        // so the hash call never receives null.
                        String muid = FileChecksum.md5(StringUtils.nullToEmpty(SystemUtil.getDeviceId(AppContextHolder.getAppContext())));
                        if (muid != null) {
                            hashMap.put("muid", muid);
                        }
                        // Mirrors the imei branch: the fresh muid, or an empty string, is stored
                        // under key_muid unless hook "7" takes over.
                        if (repo.isValid()) {
                            Object cachedMuid = hashMap.get("muid");
                            String muidToSave = null;
                            if (cachedMuid instanceof String) {
                                muidToSave = (String) cachedMuid;
                            }
                            if (muidToSave == null) {
                                muidToSave = "";
                            }
                            if (!PatchProxy.applyVoidOneRefs(muidToSave, repo, RealtimeRepository.class, "7")) {
                                EditorCommitter.apply(repo.getPreferences().edit().putString("key_muid", muidToSave));
                            }
                        }
                    }
                    // The "oaid" key is put on every compliant pass, so it is always present
                    // before the requesters' parameters are merged.
                    String oaid = StringUtils.emptyIfNull(CloudApi.getOaid());
                    hashMap.put("oaid", oaid);
                }
                // every parameter key may be set only once across the common and the requesters' parameters
                for (Map<String, Object> taskParams : this.requestTasks.values()) {
                    for (Map.Entry<String, Object> entry : taskParams.entrySet()) {
                        // HashMap.put returns the previous value, so a non-null return means the
                        // key was already set, either by an identifier or by an earlier requester.
                        // For example, a requester that also supplies "oaid" clashes on a
                        // compliant pass.
                        if (hashMap.put(entry.getKey(), entry.getValue()) != null) {
                            // The clash is reported as an error Observable rather than a thrown
                            // exception. None of the hooks get attached, so no requester is
                            // handled.
                            result = Observable.error(new IllegalArgumentException("参数有重复，请检查参数"));
                            Trace.endSection();
                            return result;
                        }
                    }
                }
                Trace.endSection();
                RealtimeRepository netRepository = this.repository;
                RequestTiming requestTiming = this.timing;
                Set<RealtimeRequester> keys = this.requestTasks.keySet();
                boolean z3 = this.forceRefresh;
                if (PatchProxy.isSupport(RealtimeRepository.class)) {
                    // Hook "18" may supply the request Observable itself, which is then returned
                    // without the hooks below.
                    Object applyFourRefs = PatchProxy.applyFourRefs(requestTiming, hashMap, keys, Boolean.valueOf(z3), netRepository, RealtimeRepository.class, "18");
                    if (applyFourRefs != PatchProxyResult.class) {
                        return (Observable) applyFourRefs;
                    }
                }
                // The start time is taken before the request is built and is handed to
                // SubscribeAction.
                long now = netRepository.timer.now();
                // One worker per request, shared by all three hooks. The success and error
                // consumers dispose it when the request settles.
                Scheduler.Worker createWorker = Schedulers.computation().createWorker();
                result = RealtimeStartupApi.createRealtimeStartupRequest(hashMap, requestTiming, z3)
                        .doOnSubscribe(new SubscribeAction<>(netRepository, keys, createWorker, now))
                        .doOnNext(new RealtimeSuccessConsumer<>(createWorker, netRepository, keys))
                        .doOnError(new RealtimeErrorConsumer<>(createWorker, netRepository, keys));
                return result;
            }
            Trace.endSection();
            Log.info("realtime_startup", "没有需要请求的业务");
            result = Observable.empty();
        }
        return result;
    }
}
