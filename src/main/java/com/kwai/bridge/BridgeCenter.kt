/*
 * Routes calls from a namespace and method name to a registered bridge method, behind a lazy
 * startup in three stages. callBridge and getBridges first call ensureInit, then runRegister, then
 * possibly waitLongCostRegister. Each stage runs a runnable from lazyInitConfig under its own lock
 * and reports start and finish to an InitListener. Modules go into moduleRegistry and single
 * methods into bridgeRegistry, and invoker uses both to resolve a call. init must run before any
 * method that reads config with !!, or that method throws.
 */
package com.kwai.bridge

import app.bridge6.Bridge
import app.bridge6.BridgeMethod
import app.bridge6.BridgeModuleMap
import app.bridge6.BridgeModuleSpec
import app.bridge6.LazyBridgeModule
import app.bridge6.ReflectBridgeMethod
import app.bridge6.ResultCallback
import app.config16.Config
import app.bridge13.BridgeContext
import app.bridge13.BridgeContext2
import app.bridge10.BridgeCallback
import bridge.center.BridgeCenter as DefaultBridgeCenter
import bridge.exception.BridgeExceptionHandler.instance as BridgeExceptionHandler
import app.bridge.BridgeInvoker
import app.bridge.MainThreadBridgeInvoker
import app.bridge.SyncBridgeInvoker
import logging.BridgeLogger
import app.bridge.metrics.BridgeMetrics
import verdict.CheckResult
import registry.BridgeRegistry

object BridgeCenter {

    private const val TAG = "BridgeCenter"

    /**
     * Set only by init. getBridges, registerModule, registerModuleProvider and callBridge
     * dereference it with !!.
     */
    private var config: Config? = null

    fun getConfig() = config

    @JvmField
    val instance: BridgeCenter = this

    @JvmStatic
    fun init(config: Config) {
        this.config = config
    }

    private val moduleRegistry = BridgeModuleMap()

    private val bridgeRegistry = BridgeRegistry()

    private val invoker = DefaultBridgeCenter(bridgeRegistry, moduleRegistry)

    private val defaultInvoker = SyncBridgeInvoker()

    private val syncInvoker = MainThreadBridgeInvoker()

    /**
     * Read without the lock as a fast path in ensureInit. It becomes true only after the init
     * runnable returns without throwing.
     */
    @Volatile
    private var initialized = false

    /**
     * Set in runInit's finally when the attempt did not end initialized. From then on ensureInit
     * returns false without trying again.
     */
    @Volatile
    private var initFailed = false

    /**
     * True while a runInit call is running the init runnable.
     */
    @Volatile
    private var initializing = false
    private val initLock = Any()

    /**
     * Lets runInit tell the thread running the init runnable from other threads, so that thread
     * never waits on itself when it re-enters.
     */
    @Volatile
    private var initThread: Thread? = null

    /**
     * Set in a finally block, so a register run that throws is never retried.
     */
    @Volatile
    private var registerFinished = false
    private val registerLock = Any()

    /**
     * An early exit needs both this and longCostRegistered. A long-cost run that threw or returned
     * false is therefore tried again on a later call.
     */
    @Volatile
    private var longCostRegisterFinished = false

    @Volatile
    private var longCostRegistered = false
    private var longCostLock = Any()

    /**
     * Created from DefaultLazyInitConfig by reflection on first use in runInit or runRegister.
     * waitLongCostRegister never creates it and treats null as nothing to run.
     */
    private var lazyInitConfig: LazyInitConfig? = null

    /**
     * Returns true after a successful init and false after a failed one. Otherwise it runs runInit
     * under initLock. For example, the first call runs the init runnable, and later calls return
     * from the unlocked checks.
     */
    @JvmStatic
    fun ensureInit(): Boolean {
        return if (initialized) {
            true
        } else if (initFailed) {
            BridgeLogger.log(TAG, "ensureInit: with delayInit failed", null)
            false
        } else {
            synchronized(initLock) {
                return runInit()
            }
        }
    }

    /**
     * The caller must hold initLock, because wait and notifyAll on it need the monitor.
     */
    private fun runInit(): Boolean {
        BridgeLogger.log(TAG, "runInitRunnable", null)
        if (lazyInitConfig == null) {
            lazyInitConfig = DefaultLazyInitConfig::class.java.newInstance() as LazyInitConfig
        }
        // Marks that this call started the attempt, so only this call clears the shared state in
        // finally.
        var ranInit = false
        try {
            if (initialized) {
                return true
            } else if (initializing) {
                // Only a thread that is not initThread waits, and for at most 1000 ms. It then
                // returns whatever state it finds.
                if (initThread !== Thread.currentThread()) {
                    (initLock as Object).wait(1000L)
                }
                return initialized
            } else {
                ranInit = true
                initializing = true
                initThread = Thread.currentThread()
                // onInitStart fires before the runnable. If the runnable throws, initialized stays
                // false and the catch reports onInitFinished(false, t).
                lazyInitConfig!!.mInitListener?.onInitStart()
                lazyInitConfig!!.mRunnable.run()
                initialized = true
                lazyInitConfig!!.mInitListener?.onInitFinished(true, null)
                return initialized
            }
        } catch (t: Throwable) {
            lazyInitConfig?.mInitListener?.onInitFinished(false, t)
        } finally {
            // Clears the in-progress markers, records failure, and wakes any thread waiting on
            // initLock.
            if (ranInit) {
                initializing = false
                initFailed = !initialized
                initThread = null
                (initLock as Object).notifyAll()
            }
        }
        // Reached only after a throw, so it returns false.
        return initialized
    }

    /**
     * Double-checked: registerFinished is read without the lock, then again under registerLock.
     * Since the flag is set in finally, the register runnable runs at most once.
     */
    @JvmStatic
    fun runRegister() {
        if (registerFinished) return
        BridgeLogger.log(TAG, "runRegisterRunnable", null)
        if (registerFinished) {
            BridgeLogger.log(TAG, "runRegisterRunnable has finished", null)
            return
        }
        synchronized(registerLock) {
            try {
                BridgeLogger.log(TAG, "runRegisterRunnable in sync", null)
                if (lazyInitConfig == null) {
                    lazyInitConfig = DefaultLazyInitConfig::class.java.newInstance() as LazyInitConfig
                }
                if (registerFinished) {
                    BridgeLogger.log(TAG, "runRegisterRunnableSync has finished", null)
                    return
                }
                lazyInitConfig!!.mInitListener?.onRegisterStart()
                lazyInitConfig!!.mRegisterRunnable.run()
                lazyInitConfig!!.mInitListener?.onRegisterFinished(true, null)
            } catch (t: Throwable) {
                lazyInitConfig!!.mInitListener?.onRegisterFinished(false, t)
            } finally {
                registerFinished = true
            }
        }
    }

    /**
     * Blocks only when the long-cost runnable's shouldRegister returns true. Otherwise it logs and
     * returns at once.
     */
    @JvmStatic
    fun waitLongCostRegister() {
        BridgeLogger.log(TAG, "wait long Cost Register", null)
        if (longCostRegisterFinished && longCostRegistered) return
        if (lazyInitConfig?.mLongCostRegisterRunnable?.shouldRegister() == true) {
            BridgeLogger.log(TAG, "runLongCostRegister", null)
            if (longCostRegisterFinished && longCostRegistered) {
                return
            }
            if (lazyInitConfig?.mLongCostRegisterRunnable == null) return
            synchronized(longCostLock) {
                try {
                    if (longCostRegisterFinished && longCostRegistered) {
                        BridgeLogger.log(
                            TAG,
                            "longCostRegister is finished $longCostRegistered",
                            null
                        )
                        return
                    }
                    lazyInitConfig?.mInitListener?.onLongCostStart()
                    // The runnable's result is stored. A false result or a throw leaves
                    // longCostRegistered false, so later calls run it again.
                    longCostRegistered = lazyInitConfig?.mLongCostRegisterRunnable!!.run()
                    BridgeLogger.log(TAG, "long Cost register finished: $longCostRegistered", null)
                    lazyInitConfig?.mInitListener?.onLongCostFinished(true, null)
                } catch (t: Throwable) {
                    lazyInitConfig?.mInitListener?.onLongCostFinished(false, t)
                } finally {
                    longCostRegisterFinished = true
                }
            }
        } else {
            BridgeLogger.log(TAG, "not allow block", null)
            return
        }
    }

    /**
     * Reads moduleRegistry only. Modules added with registerModule or registerModuleProvider are
     * found here even when lazy registration kept them out of invoker.
     */
    @JvmStatic
    fun <T : Bridge> getBridgeModule(clazz: Class<T>): T? {
        return moduleRegistry.getModule<T>(clazz)
    }

    /**
     * Runs all three stages first, so the result includes long-cost registrations. Namespace,
     * method and params are passed as empty strings.
     */
    fun getBridges(context: BridgeContext?): Map<String, List<String>> {
        ensureInit()
        // Map.<Namespace, List<Method>>
        runRegister()
        waitLongCostRegister()
        return invoker.collectMethodNames(
            BridgeContext2(
                context,
                config!!.getGlobalContext(), "", "", ""
            )
        )
    }

    /**
     * The module always goes into moduleRegistry. It is pushed to invoker only when
     * config.isLazyRegister() is false.
     */
    @JvmStatic
    fun <T : Bridge> registerModule(clazz: Class<T>, bridgeModule: T) {
        ensureInit()
        val bridgeModuleSpec = BridgeModuleSpec(clazz, bridgeModule)
        moduleRegistry.addModule(bridgeModuleSpec)
        if (config!!.isLazyRegister()) {
            return
        } else {
            invoker.registerModule(bridgeModuleSpec)
        }
    }

    /**
     * Same flow as registerModule, but with a LazyBridgeModule provider in place of an instance.
     */
    @JvmStatic
    fun <T : Bridge> registerModuleProvider(clazz: Class<T>, bridgeModule: LazyBridgeModule<T>) {
        ensureInit()
        val bridgeModuleSpec = BridgeModuleSpec(clazz, bridgeModule)
        moduleRegistry.addModule(bridgeModuleSpec)
        if (config!!.isLazyRegister()) {
            return
        } else {
            invoker.registerModule(bridgeModuleSpec)
        }
    }

    /**
     * Adds to bridgeRegistry, which invoker was built with, so no separate push is needed.
     */
    @JvmStatic
    fun registerBridge(nameSpace: String, methodName: String, bridge: BridgeMethod<*>) {
        ensureInit()
        bridgeRegistry.add(nameSpace, methodName, bridge)
    }

    /**
     * Does not wait for long-cost registration up front. It waits only if the first lookup misses.
     */
    @JvmStatic
    fun <T> callBridge(
        context: BridgeContext?,
        nameSpace: String,
        methodName: String,
        params: String,
        callback: ResultCallback<T>?
    ) {
        ensureInit()
        runRegister()
        val context2 = BridgeContext2(
            context,
            config!!.getGlobalContext(),
            nameSpace,
            methodName,
            params,
            null
        )
        if (getConfig()!!.isOpenProfiler()) {
            val uuid = BridgeMetrics.getUUID()
            context2.bizKey = uuid
            getConfig()!!.getProfilerListener()?.onStart(context2)
        }
        // Walks from the page context up through parents, starting from success. A session that
        // returns a result replaces it, and a missing session keeps the previous one. resolve
        // always receives the top page context. For example, if A allows and its parent B denies,
        // the loop stops at B and the call fails.
        var result = CheckResult(true)
        var checkPageContext: BridgeContext? = context2.getPageContext()
        while (checkPageContext != null) {
            result = checkPageContext.getPageSession()
                ?.resolve(context2.getPageContext(), nameSpace, methodName)
                ?: result
            if (!result.isSuccess()) {
                break
            }
            checkPageContext = checkPageContext.getParent()
        }
        // On denial, the callback gets the resolver's code, with "No Permission" when there is no
        // message, and the bridge is never looked up.
        if (!result.isSuccess()) {
            val e = IllegalStateException(
                "not_permission $nameSpace.$methodName()"
            )
            context2.setException(e)
            BridgeMetrics.report(context2)
            callback?.onError(result.code, result.message ?: "No Permission", null)
            return
        }
        // Snapshot taken before lookup. If long-cost registration had already succeeded, a miss is
        // final. Otherwise the call waits once and looks up again only if registration then
        // succeeded.
        val alreadyWait = longCostRegistered
        var bridge: BridgeMethod<*>? =
            invoker.findBridge(context2, nameSpace, methodName)
        if (bridge == null && lazyInitConfig?.mLongCostRegisterRunnable != null && !alreadyWait) {
            waitLongCostRegister()
            if (longCostRegistered) {
                BridgeLogger.log(TAG, "try find bridge again", null)
                bridge = invoker.findBridge(context2, nameSpace, methodName)
            }
        }
        if (bridge != null) {
            // A ReflectBridgeMethod with cacheResult, or a name matched by
            // forceMainThreadWhiteListChecker, uses syncInvoker. Everything else uses
            // defaultInvoker.
            val bridgeInvoker: BridgeInvoker =
                (if (bridge is ReflectBridgeMethod && bridge.cacheResult) {
                    syncInvoker
                } else {
                    if (config!!.forceMainThreadWhiteListChecker?.matches(nameSpace, methodName) == true) {
                        syncInvoker
                    } else {
                        defaultInvoker
                    }
                })
            // The callback is wrapped in BridgeCallback only when a callback listener is
            // configured. A null callback stays null.
            val callback2 = if (callback != null) {
                if (config?.getCallbackListener() != null) {
                    BridgeCallback(context2, callback)
                } else {
                    callback
                }
            } else {
                callback
            }
            bridgeInvoker.invoke(context2, bridge as BridgeMethod<T>, params, callback2)
            BridgeMetrics.report(context2)
        } else {
            // A missing bridge is reported with code 200 to both the callback and the exception
            // handler.
            val e2 = IllegalStateException(
                "not_find $nameSpace.$methodName()"
            )
            context2.setException(e2)
            BridgeMetrics.report(context2)
            callback?.onError(200, "bridge not found", null)
            BridgeExceptionHandler.dispatch(
                context2,
                200,
                e2
            )
        }
    }

    /**
     * runInit uses mRunnable and runRegister uses mRegisterRunnable. waitLongCostRegister and
     * callBridge use mLongCostRegisterRunnable. mPreInitInSubThread is not read in this object.
     */
    open class LazyInitConfig constructor(

        val mRunnable: Runnable,

        val mRegisterRunnable: Runnable,

        val mLongCostRegisterRunnable: LongCostRegisterRunnable? = null,

        val mInitListener: InitListener? = null,

        val mPreInitInSubThread: Boolean = true
    )

    /**
     * Gets a start and finish pair for each stage. Finish carries false and the throwable when the
     * stage's runnable throws, and true with null otherwise.
     */
    interface InitListener {

        fun onRegisterStart()

        fun onRegisterFinished(success: Boolean, throwable: Throwable?)

        fun onInitStart()

        fun onInitFinished(success: Boolean, throwable: Throwable?)

        fun onLongCostStart()

        fun onLongCostFinished(success: Boolean, throwable: Throwable?)
    }

    /**
     * shouldRegister decides whether waitLongCostRegister blocks at all. run's return value
     * becomes longCostRegistered.
     */
    interface LongCostRegisterRunnable {

        fun shouldRegister(): Boolean

        fun run(): Boolean
    }
}
