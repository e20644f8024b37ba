/*
 * Parceler converter that writes a MetaExt's cached JSON object and JSON map into an Android
 * Parcel and rebuilds them on read. toParcel writes a fixed marker int, then the object as a
 * length-prefixed JSON string, then the map as a count followed by triples of key, value class
 * name and JSON string. fromParcel reads the same sequence in the same order, so both sides must
 * change together. Problems on either side are reported through BridgeModuleSpec rather than
 * thrown, and a read that finds no marker yields an empty MetaExt.
 */
package zennorio.parcel

import android.os.Parcel
import app.data.gson.GsonConfig
import com.kwai.framework.model.metaext.MetaExt
import org.parceler.ParcelConverter
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ZennoRioParcelConverter : ParcelConverter<MetaExt> {
    override fun toParcel(input: MetaExt, parcel: Parcel) {
        // With the switch off, nothing at all is written for this MetaExt, not even the marker.
        if (!ParcelSwitch.isEnabled()) return
        input.runDiffIfNeededInCurrentThread()
        // The marker goes first because fromParcel checks it before reading anything else.
        parcel.writeInt(PARCEL_MAGIC_WORD)
        // 1. 解析MetaExt的jsonObject属性
        val jsonObject = input.cachedJsonObject
        val jsonString: String? = jsonStringify(jsonObject)
        // 2. 解析MetaExt的jsonMap属性
        val jsonMap = input.cachedJsonMap
        val jsonSerialMap = jsonMapStringify(jsonMap)
        // Each part is written on its own. A missing part is written as a single zero, so the
        // reader skips it and gets null for that part only.
        if (jsonString.isNullOrEmpty()) {
            // null值保护机制
            parcel.writeInt(0)
            BridgeModuleSpec.report(TAG, "ToParcel: jsonObject保存字符串长度为0", HashMap())
        } else {
            appendJsonObjectData(parcel, jsonString)
        }
        if (jsonSerialMap.isNullOrEmpty()) parcel.writeInt(0) else appendJsonMapData(parcel, jsonSerialMap)
    }

    private fun jsonStringify(jsonObject: JsonObject?): String? {
        // A null object is reported here and returns null, which toParcel then writes as a single
        // zero. Gson failures are caught as Throwable for the same outcome.
        return if (jsonObject == null) {
            BridgeModuleSpec.report(TAG, "ToParcel错误: jsonObject保存失败, cachedJsonObject == null!", HashMap())
            null
        } else {
            try {
                GsonConfig.GSON.toJson(jsonObject)
            } catch (t: Throwable) {
                logError("toParcel异常: jsonStringify捕获异常!", t)
                null
            }
        }
    }

    /**
     * Entries that fail to serialize are skipped. If none remain, null is returned and a zero map
     * size is written.
     */
    private fun jsonMapStringify(jsonMap: Map<String, JsonElement>?): Map<String, Pair<String, String>>? {
        return if (jsonMap.isNullOrEmpty()) {
            null
        } else {
            val map: MutableMap<String, Pair<String, String>> = HashMap()
            for (mutableEntry in jsonMap.entries) {
                var json: String? = null
                try {
                    json = GsonConfig.GSON.toJson(mutableEntry.value)
                } catch (th: Throwable) {
                    logError("toParcel异常: jsonMap写入 ${mutableEntry.key} 时捕获异常!", th)
                    continue
                }
                if (json == null) continue
                // need to add into pair list
                val fullTypeName = mutableEntry.value.javaClass.name
                map[mutableEntry.key] = Pair(fullTypeName, json)
            }
            if (map.isNullOrEmpty()) {
                null
            } else {
                map
            }
        }
    }

    private fun appendJsonObjectData(parcel: Parcel, jsonString: String) {
        // The reader only checks this prefix for being greater than zero. The string itself is
        // read back with readString, not by this length. The success report includes the full JSON
        // text.
        parcel.writeInt(jsonString.length)
        parcel.writeString(jsonString)
        BridgeModuleSpec.report(TAG, "ToParcel: jsonObject保存成功, strlen=${jsonString.length}.", mapOf("jsonString" to jsonString))
    }

    private fun appendJsonMapData(parcel: Parcel, jsonMap: Map<String, Pair<String, String>>) {
        // Layout for {"a": JsonPrimitive(1)}: int 1, then the strings "a",
        // "com.google.gson.JsonPrimitive", "1". The iteration order of the HashMap decides the
        // triple order, and the reader does not depend on it.
        parcel.writeInt(jsonMap.size)
        jsonMap.forEach {
            val mPair = it.value
            parcel.writeString(it.key)
            parcel.writeString(mPair.first)
            parcel.writeString(mPair.second)
        }
        BridgeModuleSpec.report(TAG, "ToParcel: jsonMap保存成功, size=${jsonMap.size}.", HashMap())
    }

    fun logErrorWithJson(text: String, jsonData: String?, t: Throwable?) {
        // Puts the raw JSON text into the report details under "jsonString", so a failed parse can
        // be inspected.
        val mDetails = hashMapOf("jsonString" to jsonData)
        BridgeModuleSpec.reportError(TAG, text, mDetails, t)
    }

    fun logError(text: String, t: Throwable?) {
        BridgeModuleSpec.reportError(TAG, text, HashMap(), t)
    }

    override fun fromParcel(parcel: Parcel): MetaExt {
        val zennoRio = MetaExt()
        // The position is saved so that a first int which is not the marker is un-read, leaving
        // the parcel as it was found.
        val recoverPosition = parcel.dataPosition()
        val magicWord = parcel.readInt()
        if (magicWord != PARCEL_MAGIC_WORD) {
            parcel.setDataPosition(recoverPosition)
            BridgeModuleSpec.reportError(TAG, "FromParcel: 未读取到PARCEL_MAGIC_WORD(=0x${PARCEL_MAGIC_WORD.toString(16)})", mapOf(), null)
            return zennoRio
        }
        // 1.解析来自 Parcel 的字符串
        val jsonString: String? = parcelStringify(parcel)
        // 2.将字符串反序列化成 JsonObject
        val jsonObject = jsonParse(jsonString)
        zennoRio.cachedJsonObject = jsonObject
        // 4.解析来自 Parcel 的键值对
        val mOriginList: Map<String, JsonElement>? = parcelJsonMapList(parcel)
        zennoRio.cachedJsonMap = mOriginList
        return zennoRio
    }

    private fun parcelStringify(parcel: Parcel): String? {
        // Any count of zero or less means the part was absent, and no string is consumed.
        return if (parcel.readInt() > 0) {
            val jsonString = parcel.readString()
            if (jsonString.isNullOrEmpty()) {
                logErrorWithJson("FromParcel错误: 尝试从parcel中读取jsonString时失败!", jsonString, null)
                return null
            }
            jsonString
        } else {
            null
        }
    }

    private fun parcelJsonMapList(parcel: Parcel): Map<String, JsonElement>? {
        val size = parcel.readInt()
        // A count of zero or less returns null without reading any entries.
        if (size <= 0) return null
        val list = HashMap<String, JsonElement>()
        for (i in 0 until size) {
            val key = parcel.readString()
            val className = parcel.readString()
            val json = parcel.readString()
            // 值的类型由写入时记录的类名决定
            val mReverseField = try {
                // Instantiates the recorded class through Gson. An unknown class, a null name or
                // bad JSON becomes null, and a result that is not a JsonElement is dropped below.
                GsonConfig.GSON.fromJson(json, Class.forName(className!!))
            } catch (th: Throwable) {
                null
            }
            val mParsedValue = when (mReverseField) {
                is JsonElement -> mReverseField
                else -> null
            }
            if (mParsedValue != null) list[key!!] = mParsedValue
        }
        // A partial map is still returned after reporting. For example, expected=3 with one bad
        // entry yields 2 entries and an error report.
        if (list.size != size) {
            BridgeModuleSpec.reportError(TAG,
                "FromParcel错误: cachedJsonMap解析失败, 长度不一致, expected=$size, actual=${list.size}, keys=${list.keys}",
                mapOf(),
                null)
        } else {
            BridgeModuleSpec.report(TAG,
                "FromParcel: cachedJsonMap解析成功, size=${list.size}, keys=${list.keys}",
                mapOf())
        }
        return list
    }

    private fun jsonParse(jsonString: String?): JsonObject? {
        // Absent or empty text returns null without a report. Only a parse failure is logged,
        // together with the text.
        if (jsonString.isNullOrEmpty()) return null
        return try {
            val jsonObject = GsonConfig.GSON.fromJson(jsonString, JsonObject::class.java) as JsonObject
            jsonObject
        } catch (th: Throwable) {
            logErrorWithJson("FromParcel异常: 尝试将jsonString反序列化为JsonObject时失败!", jsonString, th)
            null
        }
    }

    companion object {
        private const val TAG = "ZennoRio_ParcelConverter"
        private const val PARCEL_MAGIC_WORD = 2144193997
    }
}
