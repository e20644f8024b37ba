// Stands in for the Kwai push SDK's payload parsers: a command payload carries a subType (its "data" object is the
// command's data), any other is a notification.
package com.kwai.android.common.ext

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.kwai.android.common.bean.CommandData
import com.kwai.android.common.bean.PushData
import json.ConfigValue
import org.json.JSONObject

private val gson = Gson()

fun String?.parseShellData(): Any? {
    if (this == null) return null
    return if (JSONObject(this).has("subType")) gson.fromJson(this, CommandData::class.java).apply {
        data = JsonParser.parseString(this@parseShellData).asJsonObject.get("data")?.let { ConfigValue(it) }
    }
    else gson.fromJson(this, PushData::class.java)
}

fun String?.parseNotificationFleshData(): Any? = if (this == null) null else gson.fromJson(this, PushData::class.java)
