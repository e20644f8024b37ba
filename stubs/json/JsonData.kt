// Stands in for the Eve SDK's JsonData and JsonDataArray: a JSON object and array that its task
// reports fill; Gson writes them as the object and array they hold.
package json

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(JsonData.Writer::class)
class JsonData {
    @JvmField
    val json = JsonObject()

    fun setNumber(key: String, value: Number?) = json.addProperty(key, value)

    fun setString(key: String, value: String?) = json.addProperty(key, value)

    fun setJson(key: String, value: JsonElement?) = json.add(key, value)

    fun setJson(key: String, value: JsonDataArray) = json.add(key, value.json)

    override fun toString(): String = json.toString()

    class Writer : JsonSerializer<JsonData> {
        override fun serialize(src: JsonData, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = src.json
    }
}

@JsonAdapter(JsonDataArray.Writer::class)
class JsonDataArray {
    @JvmField
    val json = JsonArray()

    fun add(item: JsonData) = json.add(item.json)

    fun size(): Int = json.size()

    override fun toString(): String = json.toString()

    class Writer : JsonSerializer<JsonDataArray> {
        override fun serialize(src: JsonDataArray, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = src.json
    }
}
