/*
 * Implements DataBridgeApi by delegating to the late-initialized provider bridge, module spec and
 * warehouse objects. Dispatch calls post a task to the stream center, wrapped with display options
 * or with an event filter list. Queries read per-task warehouse entries by type, trim them by
 * direction and limit, and log the result size. Provider lookups prefer providers attached to the
 * task, then use the shared registry under its lock.
 */
package databridge

import app.lua.TypeValue
import app.task.TypedFilter
import com.kwai.sdk.eve.Direction
import com.kwai.sdk.eve.internal.common.utils.EveLog
import eve.inference2.Query
import eve.task.InferenceTask
import runtime.BridgeContext
import datacenter.BridgeConfigMapImpl
import datacenter.BridgeModuleManager
import datacenter.BridgeModuleSpec
import datacenter.DataWarehouse
import datacenter.DisplayOptions
import datacenter.GeneralOptions
import datacenter.ProviderBridge
import datacenter.WarehouseRegistry
import datacenter.taskProviders

internal open class DataBridge(context: BridgeContext) : DataBridgeApi {

    private val configMap = BridgeConfigMapImpl(context)

    /**
     * These are set from outside after construction and must be assigned before any method that
     * reads them is called.
     */
    internal lateinit var bridge: ProviderBridge
    internal lateinit var dataStreamCenter: BridgeModuleSpec
    internal lateinit var dataWarehouse: DataWarehouse
    internal lateinit var generalOptions: GeneralOptions

    override fun dispatch(task: InferenceTask) {
        dataStreamCenter.post(task, DisplayOptions(dataStreamCenter, task))
    }

    override fun dispatchEvents(task: InferenceTask, events: List<TypedFilter>) {
        dataStreamCenter.post(task, BridgeModuleManager(dataStreamCenter, task, events))
    }

    override fun registerProvider(scheme: String, provider: (request: TypeValue) -> TypeValue?) {
        bridge.registerCommonProvider(scheme, provider)
    }

    override fun queryResults(task: InferenceTask, query: Query): List<TypeValue> {
        EveLog.i("DataWarehouse#get ${task.name} $query")
        // With a type, only that type's entries are read, and an unknown type gives an empty list.
        // Without a type, every entry for the task is read.
        val def = query.type?.let {
            WarehouseRegistry.forTask(task).get(it) ?: emptyList()
        } ?: WarehouseRegistry.forTask(task).values()
        // Int.MAX_VALUE means no limit. Otherwise, with five entries and limits 3, NEWEST yields
        // the last three in reverse order, any other direction the first three, and limits 10 is
        // capped to 5.
        val ret = if (query.limits != Int.MAX_VALUE) {
            if (query.direction == Direction.NEWEST) {
                def.reversed().subList(0, query.limits.coerceAtMost(def.size)).also {
                    EveLog.i("DataWarehouse#get got ${it.size}")
                }
            } else {
                def.subList(0, query.limits.coerceAtMost(def.size)).also {
                    EveLog.i("DataWarehouse#get got ${it.size}")
                }
            }
        } else {
            def.also {
                EveLog.i("DataWarehouse#get got ${it.size}")
            }
        }
        return ret
    }

    override fun invokeProvider(task: InferenceTask, scheme: String, arg: TypeValue): TypeValue? {
        // The property is copied into a local once, so the lookup and the synchronized block use
        // the same bridge instance.
        val bridge = this.bridge
        EveLog.i("DataBridge#get ${task.name} $scheme ${arg.type}")
        // Task-specific providers win over the commonly registered ones
        val provider = task.taskProviders[scheme] ?: run {
            EveLog.i("DataBridge#get no task specified")
            synchronized(bridge.providers) {
                bridge.providers[scheme]
            }
        }
        val ret = provider?.invoke(arg)
        // A missing provider is not an error: the call returns null and only logs it.
        if (provider == null) {
            EveLog.i("DataBridge#get do invoke with supplier null ${ret?.type}")
        }
        return ret
    }

}
