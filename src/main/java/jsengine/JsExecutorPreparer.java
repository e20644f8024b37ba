/*
 * Prepares the JavaScript engine before a bundle loads. prepare asks JsExecutorSelector for a
 * selection. If no type is configured, it prepares the V8 JIT executor held by ConfigManager.
 * Otherwise it prepares the chosen executor, or skips the work when that executor is already
 * ready. The load type only decides the flag passed to the executor's prepare, which is true for
 * the two pre-load bundle types. The Single runs on the computation scheduler when background
 * preparation is enabled; otherwise results are delivered on the Android main thread. Success and
 * failure are logged.
 */
package jsengine;

import com.kuaishou.krn.model.LoadingStateTrack;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.kds.config.KrnConfig;
import logging.KdsLog;
import app.krn4.ConfigManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;

public final class JsExecutorPreparer {
    /**
     * Stateless singleton shared by all callers.
     */
    public static final JsExecutorPreparer INSTANCE = new JsExecutorPreparer();

    /**
     * True only for PRE_BUSINESS_BUNDLE and PRE_BASIC_BUNDLE; null or any other load type gives
     * false.
     */
    public final boolean isPreBusinessType(@Nullable LoadingStateTrack.LoadType loadingStateTrack) {
        return loadingStateTrack == LoadingStateTrack.LoadType.PRE_BUSINESS_BUNDLE || loadingStateTrack == LoadingStateTrack.LoadType.PRE_BASIC_BUNDLE;
    }

    @NotNull
    public final Single<Boolean> prepare(@Nullable LoadingStateTrack.LoadType loadingStateTrack) {
        // A patch hook value other than PatchProxyResult.class replaces the whole method result;
        // the same check opens each method below.
        Object apply = PatchProxy.applyOneRefs(loadingStateTrack, this, JsExecutorPreparer.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Single) apply);
        }
        // PrepareSuccessAction and PrepareFailureAction are attached here, so both branches of
        // prepareInternal get their outcome logged.
        return prepareInternal(loadingStateTrack).j(PrepareSuccessAction.INSTANCE).h(PrepareFailureAction.INSTANCE);
    }

    private final Single<Boolean> prepareInternal(LoadingStateTrack.LoadType loadingStateTrack) {
        Object apply = PatchProxy.applyOneRefs(loadingStateTrack, this, JsExecutorPreparer.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Single) apply);
        }
        Pair<Boolean, JsExecutor> selection = JsExecutorSelector.selectExecutor();
        boolean configured = selection.component1().booleanValue();
        JsExecutor executor = selection.component2();
        Single<Boolean> prepareObservable;
        // For an unconfigured selection the executor in the pair is ignored and the V8 library
        // path is taken.
        if (!configured) {
            KdsLog.e("start to prepare library");
            prepareObservable = prepareV8Library(loadingStateTrack);
        } else {
            KdsLog.e("start to prepare specific " + executor.getJsExecutorType().name());
            prepareObservable = prepareSpecific(executor, loadingStateTrack);
        }
        if (KrnConfig.isBackgroundPrepareEnabled()) {
            return prepareObservable.subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation());
        }
        return prepareObservable.observeOn(AndroidSchedulers.mainThread());
    }

    private final Single<Boolean> prepareV8Library(LoadingStateTrack.LoadType loadType) {
        Object apply = PatchProxy.applyOneRefs(loadType, this, JsExecutorPreparer.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Single) apply);
        }
        Single<Boolean> v8LibraryLoader = ConfigManager.Companion.getInstance().getV8JitExecutor().prepare(isPreBusinessType(loadType));
        if (KrnConfig.isBackgroundPrepareEnabled()) {
            return v8LibraryLoader.subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation());
        }
        return v8LibraryLoader.observeOn(AndroidSchedulers.mainThread());
    }

    private final Single<Boolean> prepareSpecific(JsExecutor jsExecutor, LoadingStateTrack.LoadType loadType) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(jsExecutor, loadType, this, JsExecutorPreparer.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Single) applyTwoRefs);
        }
        if (jsExecutor.isReady()) {
            Single<Boolean> ready = Single.just(Boolean.TRUE);
            return ready;
        }
        return jsExecutor.prepare(isPreBusinessType(loadType));
    }
}
