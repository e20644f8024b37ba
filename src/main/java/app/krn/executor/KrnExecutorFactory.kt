/*
 * Builds JavaScript executors by choosing an engine, keeping one factory per engine type, and
 * remembering the last factory used so that profiling calls can be forwarded to it. create() tries
 * several sources in turn: any executor JsExecutorSelector reports as ready, then V8 lite when
 * lite is forced, then a V8 JIT that is already loaded. After that it prepares the JIT library,
 * either blocking or in the background, and finally falls back to V8 lite. Every engine path goes
 * through createExecutor, which records timing on the loading track and sets currentFactory. The
 * sampling methods therefore act on the most recent factory and do nothing before createExecutor
 * has run.
 */
package app.krn.executor

import app.krn4.ConfigManager
import app.krn4.KrnManager
import com.facebook.react.bridge.DebuggableJavaScriptExecutor
import com.facebook.react.bridge.JavaScriptExecutor
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.kuaishou.krn.instance.BaseJsExecutorType
import com.kuaishou.krn.jsexecutor.JsExecutorType
import com.kuaishou.krn.model.LoadingStateTrack
import app.krn.instance.ExecutorConfig
import jsengine.JsExecutorPreparer
import jsengine.JsExecutorSelector
import krn.config.KrnConfigProvider
import logging.KdsLog
import switches.V8Switches
import v8jit.V8JitFactory
import v8lite.V8LiteFactory
import v8tracing.V8JitTracingFactory
import java.io.File
import java.util.EnumMap

/**
 * Manages the creation of [JavaScriptExecutor]: prefers V8 JIT and falls back to V8 lite.
 */
class KrnExecutorFactory(
        private val executorConfig: ExecutorConfig,
        private val loadingTrack: LoadingStateTrack?
) : JavaScriptExecutorFactory, DebuggableJavaScriptExecutor {
    /**
     * Caches the factory for each engine type, so repeated create() calls for the same type reuse
     * one factory instance.
     */
    private val factories = EnumMap<JsExecutorType, JavaScriptExecutorFactory>(JsExecutorType::class.java)
    /**
     * Assigned before the factory builds its executor, so it still points at that factory if its
     * create() throws.
     */
    private var currentFactory: JavaScriptExecutorFactory? = null

    override fun getIsSampling(): Boolean {
        val factory = currentFactory
        // Returns false when no executor has been attempted yet or the current factory is not
        // debuggable.
        return factory is DebuggableJavaScriptExecutor && (factory as DebuggableJavaScriptExecutor).isSampling
    }

    override fun getTraceFilePath(): String {
        val factory = currentFactory
        // Yields an empty string instead of a path when there is no debuggable factory.
        return if (factory is DebuggableJavaScriptExecutor) {
            (factory as DebuggableJavaScriptExecutor).traceFilePath
        } else ""
    }

    override fun startSamplingProfiler() {
        // Does nothing while currentFactory is null; the same holds for stopSamplingProfiler.
        currentFactory?.run { startSamplingProfiler() }
    }

    @Throws(Exception::class)
    override fun create(): JavaScriptExecutor {
        val (isReady, jsExecutor) = JsExecutorSelector.selectExecutor()
        if (isReady) {
            val type = jsExecutor.jsExecutorType
            KdsLog.info("try to create $type")
            // Waits for the preparer's first emission, so the library is loaded before the
            // executor is built.
            JsExecutorPreparer.prepare(loadingTrack?.loadType).blockingFirst();
            return createExecutor(type, loadingTrack)
        }
        // A forced lite request only wins when the lite library is ready; otherwise control falls
        // through to the JIT attempts below.
        if (executorConfig.mIsForceUsed &&
                executorConfig.mType == BaseJsExecutorType.Type.V8_LITE) {
            KdsLog.info("try to create V8_Lite , because it's force use lite")
            val executor = createV8Lite()
            if (executor != null) {
                return executor
            }
        }
        // Covers a JIT library that is already loaded, so no library-load timing is recorded on
        // this path.
        val executor = createV8()
        if (executor != null) {
            KdsLog.info("already has created a V8_JIT");
            return executor
        }
        // Each branch below calls onLoadLibrarysEnd to match this start, whether preparation
        // succeeds or fails.
        loadingTrack?.onLoadLibrarysStart()
        val v8Prepare = JsExecutorPreparer.prepare(loadingTrack?.loadType);
        // decide whether the V8 JIT library is prepared here or in the background
        val isLazySoload = V8Switches.isJitLazyLibraryLoad()
        // For example, with lazy loading off and lite not forced, the call blocks only if async
        // preparation is switched on and the V8 executor reports itself supported; otherwise
        // preparation runs in the background.
        val preloadSync = isLazySoload ||
                (executorConfig.mIsForceUsed && V8Switches.isLiteForceLazySoload()) ||
                (V8Switches.isJitPrepareAsync() && ConfigManager.get()
                .v8Executor()
                .isSupported());
        if (preloadSync) {
            KdsLog.info("start to prepare V8_JIT in KrnExecutorFactory create")
            try {
                v8Prepare.blockingFirst()
                loadingTrack?.onLoadLibrarysEnd()
                KdsLog.info("prepare V8_JIT is end in KrnExecutorFactory create")
                // If the library still is not ready after preparation, createV8 returns null and
                // control continues to the lite fallback.
                createV8()?.let { return it }
            } catch (e: Throwable) {
                loadingTrack?.onLoadLibrarysEnd()
                KdsLog.error("prepare V8_JIT fail in KrnExecutorFactory create, e:", e)
            }
        } else {
            KdsLog.info("start to prepare V8_JIT by async")
            // This call does not wait for the subscription; create() moves straight on to V8 lite
            // while the JIT library keeps loading.
            v8Prepare.subscribe({
                loadingTrack?.onLoadLibrarysEnd()
            }, {
                loadingTrack?.onLoadLibrarysEnd()
            })
        }
        KdsLog.info("fallback to create v8 lite")
        // Throws IllegalStateException when the lite library is not ready either.
        return createV8Lite() ?: error("create js executor failed")
    }

    override fun stopSamplingProfiler(filename: String) {
        currentFactory?.run { stopSamplingProfiler(filename) }
    }

    /**
     * Swallows any failure and returns null, so callers can fall back; createV8Lite instead lets
     * its exceptions propagate.
     */
    private fun createV8(): JavaScriptExecutor? {
        val executor = ConfigManager.get().v8Executor()
        return if (executor.isReady) {
            KdsLog.info("v8 library is ready, try to create v8 executor")
            try {
                createExecutor(executor.jsExecutorType, loadingTrack)
            } catch (e: Throwable) {
                KdsLog.error("create v8 failed", e)
                null
            }
        } else {
            null
        }
    }

    @Throws(Exception::class)
    private fun createV8Lite(): JavaScriptExecutor? {
        val executor = ConfigManager.get().v8LiteExecutor()
        return if (executor.isReady) {
            KdsLog.info("v8 lite library is ready, try to create v8 lite executor")
            createExecutor(executor.jsExecutorType, loadingTrack)
        } else {
            null
        }
    }

    @Throws(Exception::class)
    private fun createExecutor(type: JsExecutorType, track: LoadingStateTrack?): JavaScriptExecutor {
        // The start and end timestamps bracket both building the factory and creating the
        // executor.
        track?.onCreateJsContextStart(System.currentTimeMillis())
        val factrory = createExecutorFactory(type)
        currentFactory = factrory;
        val executor = factrory.create();
        track?.onCreateJsContextEnd(System.currentTimeMillis())
        KdsLog.info("create $type success !");
        return executor
    }

    private fun createExecutorFactory(type: JsExecutorType): JavaScriptExecutorFactory {
        // On a cache hit, the factory chosen the first time is returned unchanged.
        factories[type]?.let {
            return@createExecutorFactory it
        }

        val factory: JavaScriptExecutorFactory
        // The JIT type gets a JIT or JIT tracing factory depending on the switches; every other
        // type gets a V8LiteFactory.
        when (type) {
            JsExecutorType.V8_JIT -> {
                factory = if (KrnConfigProvider.get().isV8TracingEnabled) {
                    val context = KrnManager.get().context2;
                    // getExternalFilesDir may return null on Android, and the !! then throws a
                    // NullPointerException.
                    var path = context.getExternalFilesDir("")!!.absolutePath + File.separator + "v8.tracing";
                    if (V8Switches.isJitTracingEnabled()) {
                        // The second argument is the negation of the manager's preload-disabled
                        // flag.
                        V8JitTracingFactory(path, !KrnManager.get().isPreloadDisabled, executorConfig.mIsCreateSnapshot)
                    } else {
                        V8JitFactory(path, !KrnManager.get().isPreloadDisabled, executorConfig.mIsCreateSnapshot);
                    }
                } else {
                    if (V8Switches.isJitTracingEnabled()) {
                        V8JitTracingFactory(executorConfig.mIsCreateSnapshot)
                    } else {
                        V8JitFactory(executorConfig.mIsCreateSnapshot)
                    }
                }
            }
            else -> factory = V8LiteFactory(executorConfig.mIsCreateSnapshot)
        }
        factories[type] = factory
        return factory
    }
}
