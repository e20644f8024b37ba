/*
 * Serves the setDataToInference bridge call. validate requires a map with a string key and
 * non-null data. handle stores the data, wrapped as a TypeValue, under that key in the
 * ExtendedTaskStore.
 */
package eve.bridge

import eve.inference2.ExtendedTaskStore
import app.lua.TypeValue

class SetDataToInferenceHandler(private val dataContext: ExtendedTaskStore) :
    BridgeHandler("setDataToInference") {

    override fun validate(param: TypeValue) {
        param.toObject<Any?>().let {
            if (it !is Map<*, *>) throw Exception("SetDataToInference: param invalid")
            if (!it.containsKey("key") || !it.containsKey("data") || it["key"] !is String || it["data"] == null) throw Exception("SetDataToInference: param invalid")
        }
    }

    override fun handle(param: TypeValue): TypeValue {
        val map = param.toMap<String, Any?>()!!
        val key: String = map["key"] as String
        val data: Any = map["data"] as Any

        dataContext.save(key, TypeValue(data))

        // Fixed acknowledgement string returned to the script on success.
        return TypeValue("suc")
    }

}
