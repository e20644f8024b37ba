/*
 * Starts the Eve SDK and gives access to it before and after it is ready. initEve runs
 * EveInitCallable off the main thread; on success InitSuccessConsumer puts a value into
 * state.initSubject, which getFeature checks and futureManager maps to EveManager. The
 * registration methods never touch EveManager themselves: each hands a Runnable with a string key
 * to state.execute. Every method first offers its arguments to PatchProxy and returns early when
 * intercepted.
 */
package eve.wrapper

import app.lua.TypeValue
import com.google.protobuf.GeneratedMessageLite
import com.kuaishou.eve.kit.api.init.EventEnricher
import com.kuaishou.eve.kit.api.init.HandleInitializer
import com.kuaishou.eve.kit.api.init.NumberInitializer
import com.kuaishou.eve.kit.api.init.Op
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.eve.EveManager
import com.kwai.sdk.eve.internal.inference.DataBundle
import eve.inference2.ExtendedTaskStore
import eve.inference2.InferenceProcessor
import eve.inference2.InferenceResult
import eve.inference2.TaskStore
import io.reactivex.Observable
import scheduler.AppSchedulers

/** Eve Manager 包装层 */
object EveManagerWrapper {

    /**
     * Shared with InitSuccessConsumer, which emits into state.initSubject; every readiness check
     * in this object reads that subject.
     */
    @JvmField
    val state = PendingInstanceDelegate()

    @JvmField
    val lazyHandle = lazy(HandleInitializer.INSTANCE)

    /**
     * Kotlin lazy: NumberInitializer runs once, on the first getDeviceLevel call, and later calls
     * reuse its result.
     */
    @JvmField
    val intLazy = lazy(NumberInitializer.INSTANCE)

    @JvmField
    val protoMapper: (GeneratedMessageLite<*, *>) -> GeneratedMessageLite<*, *> = EventEnricher.INSTANCE as (GeneratedMessageLite<*, *>) -> GeneratedMessageLite<*, *>

    /**
     * Returns null both before initialization and when the feature is absent. After init, the
     * TypeValue from EveManager.braveVik is turned into a plain object by toObject.
     */
    fun getFeature(category: String, key: String): Any? {
        val patchResult = PatchProxy.applyTwoRefs(category, key, this, EveManagerWrapper::class.java, "27")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult
        }
        val queuePatch = PatchProxy.apply(state, PendingInstanceDelegate::class.java, "2")
        val initialized = if (queuePatch !== PatchProxyResult::class.java) {
            queuePatch as Boolean
        } else {
            state.initSubject.hasValue()
        }
        if (!initialized) {
            return null
        }
        val featurePatch = PatchProxy.applyTwoRefs(category, key, EveManager, EveManager::class.java, "23")
        val feature = if (featurePatch !== PatchProxyResult::class.java) {
            featurePatch as TypeValue?
        } else {
            EveManager.braveVik.getFeature(category, key)
        }
        return feature?.toObject()
    }

    fun getDeviceLevel(): Int {
        val patchResult = PatchProxy.apply(this, EveManagerWrapper::class.java, "2")
        return ((if (patchResult === PatchProxyResult::class.java) intLazy.value else patchResult) as Number).toInt()
    }

    /**
     * fromCallable emits the Unit that call returns, so InitSuccessConsumer runs on main once call
     * ends normally; any throw reaches InitErrorConsumer. Calling initEve again runs the whole
     * setup again.
     */
    fun initEve() {
        if (PatchProxy.applyVoid(this, EveManagerWrapper::class.java, "32")) return
        Observable.fromCallable(EveInitCallable)
            .subscribeOn(AppSchedulers.background)
            .observeOn(AppSchedulers.main)
            .subscribe(InitSuccessConsumer, InitErrorConsumer)
    }

    /**
     * Each initSubject value is mapped to EveManager by EveManagerMapper, so nothing is emitted
     * before InitSuccessConsumer has pushed a value.
     */
    fun futureManager(): Observable<EveManager> {
        val patchResult = PatchProxy.apply(this, EveManagerWrapper::class.java, "3")
        if (patchResult !== PatchProxyResult::class.java) {
            @Suppress("UNCHECKED_CAST")
            return patchResult as Observable<EveManager>
        }
        return state.initSubject.map(EveManagerMapper)
    }

    fun registerNativeProcessor(task: String, scheme: String, call: InferenceProcessor<TypeValue, ExtendedTaskStore, TypeValue>) {
        if (PatchProxy.applyVoidThreeRefs(task, scheme, call, this, EveManagerWrapper::class.java, "9")) return
        // The key joins both names, e.g. task feed and scheme img give feed-native-img.
        state.execute(Op.POSITIVE, "$task-native-$scheme", NativeProcessTask(task, scheme, call))
    }

    fun registerSchemeProvider(scheme: String, provider: (TypeValue) -> TypeValue) {
        if (PatchProxy.applyVoidTwoRefs(scheme, provider, this, EveManagerWrapper::class.java, "20")) return
        state.execute(Op.POSITIVE, scheme, SchemaProviderTask(scheme, provider))
    }

    fun unregisterInference(task: String, inference: String) {
        if (PatchProxy.applyVoidTwoRefs(task, inference, this, EveManagerWrapper::class.java, "24")) return
        // Keyed as task-inference, e.g. feed-ranker, and passed with Op.NEGATIVE where the
        // registrations use Op.POSITIVE.
        state.execute(Op.NEGATIVE, "$task-$inference", UnregisterInferenceTask(task, inference))
    }

    fun registerGatherer(
        name: String,
        gatherFunc: (TaskStore, TypeValue) -> DataBundle,
        idGenerator: (String) -> String,
        result: (Observable<InferenceResult>) -> Unit,
        activateSuccess: () -> Unit,
    ) {
        // Two PatchProxy checks guard this call. A true result from the first ends it; the second,
        // given an extra false argument, skips the registration when it returns true. Without
        // PatchProxy support both are bypassed and the GatherTask goes to state.execute.
        if (PatchProxy.isSupport(EveManagerWrapper::class.java) &&
            PatchProxy.applyVoid(
                arrayOf<Any>(name, gatherFunc, idGenerator, result, activateSuccess),
                this, EveManagerWrapper::class.java, "6"
            )
        ) {
            return
        }
        if (!PatchProxy.isSupport(EveManagerWrapper::class.java) ||
            !PatchProxy.applyVoid(
                arrayOf<Any>(name, gatherFunc, idGenerator, result, activateSuccess, false),
                this, EveManagerWrapper::class.java, "7"
            )
        ) {
            state.execute(Op.POSITIVE, name, GatherTask(name, result, activateSuccess, gatherFunc, idGenerator))
        }
    }
}
