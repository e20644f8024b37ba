/*
 * Serves the getDataFromWarehouse bridge call. validate requires a string type and a count held as
 * a Double. handle builds a Query from them, runs it on the TaskStore and returns all results as
 * one list of plain objects.
 */
package eve.bridge

import eve.inference2.Query
import eve.inference2.TaskStore
import app.lua.TypeValue

class GetDataFromWarehouseHandler(private val dataContext: TaskStore) :
    BridgeHandler("getDataFromWarehouse") {

    override fun validate(param: TypeValue) {
        param.toObject<Any?>().let {
            if (it !is Map<*, *>) throw Exception("GetDataFromDataWarehouse: param invalid")
            if (!it.containsKey("type") ||
                !it.containsKey("count") ||
                it["type"] !is String ||
                it["count"] !is Double
            ) throw Exception("GetDataFromDataWarehouse: param invalid")
        }
    }

    override fun handle(param: TypeValue): TypeValue {
        val map = param.toMap<String, Any?>()!!
        val type: String = map["type"] as String
        val count: Double = map["count"] as Double

        // toInt truncates toward zero, so a count of 3.9 becomes 3 in the Query.
        val queryResults = dataContext.query(Query(type, count.toInt()))
        // Each result is unwrapped with toObject, so the returned TypeValue holds a list of plain
        // values rather than wrapped ones.
        val objectList = queryResults.map { it.toObject<Any?>() }

        return TypeValue(objectList)
    }

}
