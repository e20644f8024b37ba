// Stands in for the Eve SDK's DataBridgeApi: what its data bridge offers tasks (dispatching them and
// their events, data providers by scheme, queries of stored results).
package databridge

import app.lua.TypeValue
import app.task.TypedFilter
import eve.inference2.Query
import eve.task.InferenceTask

interface DataBridgeApi {
    fun dispatch(task: InferenceTask)

    fun dispatchEvents(task: InferenceTask, events: List<TypedFilter>)

    fun registerProvider(scheme: String, provider: (request: TypeValue) -> TypeValue?)

    fun queryResults(task: InferenceTask, query: Query): List<TypeValue>

    fun invokeProvider(task: InferenceTask, scheme: String, arg: TypeValue): TypeValue?
}
