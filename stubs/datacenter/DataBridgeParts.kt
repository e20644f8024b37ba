// Stands in for the parts of the Eve SDK's data center that its data bridge (databridge.DataBridge)
// uses: the bridge config, the common data providers, the data stream center, the data warehouse of
// each task, the providers a task registers itself, and the general options. No inference runs
// here, so a task dispatched or handed events does nothing, and no task stores results.
package datacenter

import app.lua.TypeValue
import app.task.TypedFilter
import eve.task.InferenceTask
import runtime.BridgeContext
import java.util.WeakHashMap

class BridgeConfigMapImpl(@JvmField val context: BridgeContext)

class GeneralOptions

/** The providers registered for every task, by scheme; read while holding the map's lock. */
class ProviderBridge {
    @JvmField
    val providers: MutableMap<String, (TypeValue) -> TypeValue?> = HashMap()

    fun registerCommonProvider(scheme: String, provider: (TypeValue) -> TypeValue?) {
        synchronized(providers) {
            providers[scheme] = provider
        }
    }
}

/** The data stream center: runs each job posted for a task at once, in order. */
class BridgeModuleSpec {
    fun post(task: InferenceTask, job: Runnable) {
        synchronized(this) {
            job.run()
        }
    }
}

/** Dispatches a task in the stream center. */
class DisplayOptions(@JvmField val center: BridgeModuleSpec, @JvmField val task: InferenceTask) : Runnable {
    override fun run() {
    }
}

/** Hands events to a task in the stream center. */
class BridgeModuleManager(
    @JvmField val center: BridgeModuleSpec,
    @JvmField val task: InferenceTask,
    @JvmField val events: List<TypedFilter>
) : Runnable {
    override fun run() {
    }
}

/** The results a task stored, by type, oldest first. */
class DataWarehouse {
    private val byType = LinkedHashMap<String, MutableList<TypeValue>>()

    @Synchronized
    fun get(type: String): List<TypeValue>? = byType[type]?.toList()

    @Synchronized
    fun values(): List<TypeValue> = byType.values.flatten()
}

/** The data warehouse of each task. */
object WarehouseRegistry {
    private val warehouses = WeakHashMap<InferenceTask, DataWarehouse>()

    @JvmStatic
    fun forTask(task: InferenceTask): DataWarehouse = synchronized(warehouses) { warehouses.getOrPut(task) { DataWarehouse() } }
}

private val taskProviderMaps = WeakHashMap<InferenceTask, MutableMap<String, (TypeValue) -> TypeValue?>>()

/** The providers a task registered for itself, by scheme; they win over the common ones. */
val InferenceTask.taskProviders: MutableMap<String, (TypeValue) -> TypeValue?>
    get() = synchronized(taskProviderMaps) { taskProviderMaps.getOrPut(this) { java.util.concurrent.ConcurrentHashMap() } }
