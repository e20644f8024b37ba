/*
 * Resolves a bridge method from a namespace and a function name. It tries the invoking context
 * first, then a two-level in-memory cache, then the registry, then the modules registered under
 * that namespace. As a last step, when the namespace equals the configured global alias and the
 * alias filter allows it, it scans every registered module. Methods found in the registry or in
 * modules go through cacheMethod, which may also copy them under the global alias namespace, so
 * later lookups stop at the cache. registerModule fills the same cache ahead of time from
 * annotated methods, and collectMethodNames merges context, registry and cache names into one list
 * per namespace.
 */
package bridge.center

import android.os.SystemClock

import com.kwai.bridge.BridgeCenter as BridgeManager
import com.kwai.bridge.finder.BridgeSource

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

import app.bridge6.BridgeMethod
import app.bridge6.Bridge as BridgeModule
import app.bridge6.BridgeModuleMap as BridgeModuleManager
import app.bridge6.BridgeModuleSpec
import app.bridge6.ReflectBridgeMethod
import app.bridge6.ReflectBridgeMethod.ParamInfo

import app.bridge13.BridgeContext
import app.bridge13.BridgeContext2 as InvokeContext
import app.bridge13.WrappedBridgeContext

import registry.BridgeRegistry
import logging.BridgeLogger
import bridge.exception.BridgeExceptionHandler.instance as BridgeExceptionHandler
import bridgeannotation.BridgeMethod as Bridge
import bridgeannotation.BridgeParam

/**
 * Owns the method cache; the registry and the module map are only read through the calls below.
 */
class BridgeCenter constructor(
    bridgeRegistry: BridgeRegistry,
    bridgeModuleManager: BridgeModuleManager
) {
    private val bridgeRegistry = bridgeRegistry
    private val bridgeModuleManager = bridgeModuleManager

    // namespace -> [funName -> BridgeMethod]
    private val caches: ConcurrentHashMap<String, ConcurrentHashMap<String, BridgeMethod<*>>> = ConcurrentHashMap()

    /**
     * 寻找一个桥方法的实现
     */
    fun findBridge(context: InvokeContext?, namespace: String, funName: String): BridgeMethod<*>? {
        // Profiling timestamps are taken only when a context is given, using elapsedRealtime so
        // that wall-clock changes cannot distort the measured cost.
        if (context != null) {
            if (BridgeManager.getConfig()!!.isOpenProfiler()) {
                context.startFindBridgeTime = SystemClock.elapsedRealtime()
                BridgeManager.getConfig()!!.getProfilerListener()?.onStartFindBridge(context)
            }
        }

        // A method supplied by the context wins over every shared source; its origin is reported
        // as UN_KNOW and it is never written into the cache.
        var bridge: BridgeMethod<*>? = context?.findBridgeMethod(namespace, funName)
        if (bridge != null) {
            context?.setFindFrom(BridgeSource.UN_KNOW)
        } else {
            // A namespace with no cache map yields null through the safe call, so the lookup falls
            // through to the registry.
            bridge = caches[namespace]?.get(funName)
            if (bridge != null) {
                context?.setFindFrom(BridgeSource.CACHE)
            } else {
                // A registry hit is cached, so the next lookup for the same name stops at the
                // cache step.
                bridge = bridgeRegistry.get(namespace, funName)
                if (bridge != null) {
                    BridgeLogger.i("BridgeCenter-Finder", "find ${namespace}.${funName} from BridgeRegistry", null)
                    cacheMethod(namespace, funName, bridge)
                    context?.setFindFrom(BridgeSource.BRIDGE_REGISTRY)
                } else {
                    // 寻找 step1: 在该 namespace 注册的 module 中寻找
                    val moduleClassList = bridgeModuleManager.getModuleMap()[namespace]
                    // The first module in list order that declares the name wins; later modules
                    // with the same name are never consulted.
                    if (moduleClassList != null) {
                        for (moduleEntity in moduleClassList) {
                            bridge = findMethodInModule(moduleEntity, funName)
                            if (bridge != null) break
                        }
                        if (bridge != null) {
                            BridgeLogger.i("BridgeCenter-Finder", "find ${namespace}.${funName} from BridgeModule", null)
                            cacheMethod(namespace, funName, bridge!!)
                            context?.setFindFrom(BridgeSource.BRIDGE_MODULE)
                        }
                    }
                    // 寻找 step2: 如果当前配置 alias 有效则寻找全局
                    if (bridge == null) {
                        // This fallback applies only when the requested namespace is the alias
                        // itself; a null filter accepts every name. Example: with alias "global",
                        // a miss on global.toast scans the modules of every namespace for "toast".
                        if (namespace == BridgeManager.getConfig()!!.getGlobalNamespaceAlias()
                            && (BridgeManager.getConfig()!!.getGlobalNamespaceAliasFilter() == null
                                    || BridgeManager.getConfig()!!.getGlobalNamespaceAliasFilter()!!.matches(namespace, funName))) {
                            // Flattens all module lists in map iteration order; an empty map gives
                            // null and skips the scan.
                            val alikeBridgeModuleList = bridgeModuleManager.getModuleMap().values.takeIf { it.isNotEmpty() }?.run {
                                mutableListOf<BridgeModuleSpec<*>>().also {
                                    this.forEach { entry ->
                                        it.addAll(entry)
                                    }
                                }
                            }
                            // step3: 开始寻找
                            if (alikeBridgeModuleList != null) {
                                for (module in alikeBridgeModuleList) {
                                    bridge = findMethodInModule(module, funName)
                                    if (bridge != null) {
                                        break
                                    }
                                }
                                if (bridge != null) {
                                    BridgeLogger.i("BridgeCenter-Finder", "find ${namespace}.${funName} from BridgeModule", null)
                                    // The hit is cached under the alias namespace; cacheMethod
                                    // then returns before mirroring, because the namespace already
                                    // equals the alias.
                                    cacheMethod(namespace, funName, bridge!!)
                                    context?.setFindFrom(BridgeSource.BRIDGE_MODULE)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The end callback fires whether or not a bridge was found.
        if (context != null) {
            if (BridgeManager.getConfig()!!.isOpenProfiler()) {
                context.endFindBridgeTime = SystemClock.elapsedRealtime()
                val findCost = context.endFindBridgeTime - context.startFindBridgeTime
                context.findCostTime = findCost
                BridgeManager.getConfig()!!.getProfilerListener()?.onFindBridgeEndWithSuccess(context)
            }
        }

        // Null when no source knows the name.
        return bridge
    }

    /**
     * 寻找一个桥方法的定义
     */
    fun findMethodInModule(moduleClass: BridgeModuleSpec<*>, funName: String): BridgeMethod<Any>? {
        var bridge: BridgeMethod<Any>? = null
        val clazzOfModuleImpl: Class<*> = moduleClass.getModuleClass()
        val namespaceOfModule: BridgeModule = moduleClass.getModule()
        BridgeLogger.i("BridgeCenter-Finder", "do find ${funName} from $namespaceOfModule", null)

        // declaredMethods excludes inherited methods, and reflection gives no fixed order, so if
        // two methods carry the same annotation value, which one is returned is not determined.
        for (method in clazzOfModuleImpl.declaredMethods) {
            val an = method.getAnnotation(Bridge::class.java)
            if (an == null) {
                BridgeLogger.i("BridgeCenter-Finder", "not found @Bridge annotation for ${method.name}", null)
                continue
            }
            // Matching uses the annotation value, not the Java method name.
            val findFn = an.value
            if (funName == findFn) {
                BridgeLogger.i("BridgeCenter-Finder", "found $method from $namespaceOfModule", null)
                val paramInfoList = parseParameters(method)
                val returnKey: String = an.returnKey
                val forceMainThread: Boolean = an.forceMainThread
                val notifySuccess: Boolean = an.notifySuccess
                val m = ReflectBridgeMethod<Any>(namespaceOfModule, method, paramInfoList, returnKey, forceMainThread, notifySuccess)
                bridge = m
                break
            }
        }
        // The result is not cached here; findBridge caches it.
        return bridge
    }

    fun collectMethodNames(bridgeContext: BridgeContext?): Map<String, List<String>> {
        val result = HashMap<String, List<String>>()
        bridgeContext?.let {
            (it as WrappedBridgeContext).getAllParams().forEach {
                result[it.key] = it.value
            }
        }
        // Registry names are appended after the context names without removing duplicates.
        // Example: context gives ui=[a] and registry ui=[b], so the result is ui=[a, b].
        bridgeRegistry.getAll().forEach {
            val existing = result[it.key]
            // 只读的列表先换成可变的副本
            if (existing !is MutableList<String>) {
                result[it.key] = mutableListOf()
                if (existing != null) {
                    (result[it.key] as MutableList<String>).addAll(existing)
                }
            }
            (result[it.key] as MutableList<String>).addAll(it.value)
        }
        // Every cached function name is appended per namespace, and a list is created when the
        // namespace was absent. A name cached from the registry can therefore appear twice.
        caches.forEach { namespaceEntry ->
            caches[namespaceEntry.key]?.let { methodNames ->
                (result[namespaceEntry.key]?.takeIf { it is MutableList<String> } as MutableList<String>? ?: mutableListOf<String>().also {
                    result[namespaceEntry.key] = it
                }).addAll(methodNames.keys)
            }
        }
        return result
    }

    /**
     * 注册一个 module
     */
    fun registerModule(moduleEntity: BridgeModuleSpec<*>) {
        // Every annotated method is registered under the namespace reported by the module,
        // whatever its class is.
        val namespaceInAnnotation: String = moduleEntity.getModule().getNamespace()
        val clazzOfModuleImpl: Class<*> = moduleEntity.getModuleClass()
        val namespaceOfModule: BridgeModule = moduleEntity.getModule()

        for (method in clazzOfModuleImpl.declaredMethods) {
            val an = method.getAnnotation(Bridge::class.java)
            if (an != null) {
                val funName: String = an.value
                // The duplicate check runs only when enabled and the namespace is not whitelisted.
                // It compares against the cache, so an entry cached earlier by findBridge also
                // counts. After the handler is called, registration continues and the new method
                // replaces the old entry.
                if (BridgeManager.getConfig()!!.isCheckDuplicationRegister()
                    && BridgeManager.getConfig()!!.getDuplicationCheckWhiteList()?.contains(namespaceInAnnotation) != true) {
                    val cacheInLocal = caches[namespaceInAnnotation]?.get(funName)
                    if (cacheInLocal != null) {
                        BridgeExceptionHandler.handleException(IllegalStateException("duplication Bridge ${namespaceInAnnotation}.$funName: old $cacheInLocal new $namespaceOfModule"))
                    }
                }

                // Methods are wrapped eagerly here, unlike findBridge, which wraps them on first
                // lookup.
                val paramInfoList = parseParameters(method)
                val returnKey = an.returnKey
                val forceMainThread = an.forceMainThread
                val notifySuccess = an.notifySuccess
                // 加入全局桥缓存
                cacheMethod(namespaceInAnnotation, funName,
                    ReflectBridgeMethod<Any>(namespaceOfModule, method, paramInfoList, returnKey, forceMainThread, notifySuccess))
            }
        }
    }

    /**
     * Stores the method, then mirrors it under the global alias unless the alias is null, the
     * namespace already is the alias, or the filter rejects the name. The recursion goes at most
     * one level, because the second call has namespace equal to the alias and returns early.
     * Example: with alias "global", caching ui.toast also stores global.toast.
     */
    fun cacheMethod(namespace: String, funName: String, m: BridgeMethod<*>) {
        caches.getOrPut(namespace) { ConcurrentHashMap() }[funName] = m

        // 同时缓存到全局 alias namespace 下
        if (BridgeManager.getConfig()!!.getGlobalNamespaceAlias() == null
            || BridgeManager.getConfig()!!.getGlobalNamespaceAlias() == namespace) {
            return
        }
        if (BridgeManager.getConfig()!!.getGlobalNamespaceAliasFilter() != null
            && !BridgeManager.getConfig()!!.getGlobalNamespaceAliasFilter()!!.matches(namespace, funName)) {
            return
        }
        val aliasNamespace = BridgeManager.getConfig()!!.getGlobalNamespaceAlias()!!
        cacheMethod(aliasNamespace, funName, m)
    }

    companion object {
        /**
         * Builds one ParamInfo per parameter in declaration order, so paramIndex always equals the
         * parameter's position.
         */
        fun parseParameters(method: Method): MutableList<ParamInfo> {
            val params = mutableListOf<ParamInfo>()
            var paramIndex = 0
            for (ptype in method.parameterAnnotations.indices) {
                var findAnnotation: BridgeParam? = null
                if (method.parameterAnnotations[ptype] != null) {
                    // If several BridgeParam annotations are present, the last one is kept, since
                    // continue skips only non-matching annotations.
                    for (anno: Annotation? in method.parameterAnnotations[ptype]) {
                        findAnnotation = anno as? BridgeParam ?: continue
                    }
                }
                if (findAnnotation == null) {
                    // An unannotated parameter gets an empty name and a false flag, while keeping
                    // its index and type.
                    params.add(ParamInfo(paramIndex, "", method.parameterTypes[ptype], false))
                } else {
                    params.add(ParamInfo(paramIndex, findAnnotation.value, method.parameterTypes[ptype], true))
                }
                ++paramIndex
            }
            return params
        }
    }

}
