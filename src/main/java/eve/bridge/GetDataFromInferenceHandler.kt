/*
 * Serves the getDataFromInference bridge call. validate requires a map with a string key. handle
 * returns whatever ExtendedTaskStore.find gives for that key, and a null result is passed on
 * unchanged as the bridge's data.
 */
package eve.bridge

import eve.inference2.ExtendedTaskStore
import app.lua.TypeValue

class GetDataFromInferenceHandler(private val dataContext: ExtendedTaskStore) :
    BridgeHandler("getDataFromInference") {

    override fun validate(param: TypeValue) {
        param.toObject<Any?>().let {
            if (it !is Map<*, *>) throw Exception("GetDataFromInference: param invalid")
            if (!it.containsKey("key") || it["key"] !is String) throw Exception("GetDataFromInference: param invalid")
        }
    }

    override fun handle(param: TypeValue): TypeValue? {
        val map = param.toMap<String, Any?>()!!
        val key: String = map["key"] as String
        return dataContext.find(key)
    }

}
