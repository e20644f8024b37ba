/*
 * Serves the getDataFromBridgeWithScheme bridge call. validate demands a map whose scheme entry is
 * a string. handle then passes that scheme to the TaskStore's getOrDefault, with the map's data
 * entry wrapped as a TypeValue as the default.
 */
package eve.bridge

import eve.inference2.TaskStore
import app.lua.TypeValue

class GetDataFromBridgeWithSchemeHandler(private val dataContext: TaskStore) :
    BridgeHandler("getDataFromBridgeWithScheme") {

    override fun validate(param: TypeValue) {
        param.toObject<Any?>().let {
            if (it !is Map<*, *>) throw Exception("GetDataFromBridge: param invalid")
            if (!it.containsKey("scheme") || it["scheme"] !is String) throw Exception("GetDataFromBridge: param invalid")
        }
    }

    override fun handle(param: TypeValue): TypeValue? {
        val map = param.toMap<String, Any?>()!!
        val scheme: String = map["scheme"] as String
        val data: Any = map["data"] as Any

        return dataContext.getOrDefault(scheme, TypeValue(data))
    }

}
