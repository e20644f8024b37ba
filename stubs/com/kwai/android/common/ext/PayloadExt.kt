// Stand-in for the Kwai push SDK's payload checks: a command carries subType, a push carries pushId, an old-protocol one only a title or body.
package com.kwai.android.common.ext

import org.json.JSONObject

fun String.toJson(): JSONObject = JSONObject(this)

fun JSONObject.isCommandDataType(): Boolean = has("subType")

fun JSONObject.isPushDataType(): Boolean = !has("subType") && has("pushId")

fun JSONObject.isOldDataProtocol(): Boolean = !has("subType") && !has("pushId") && (has("title") || has("body"))

/** A token or id fit for the log: its first and last four characters only. */
fun String?.toUndercover(): String = if (this == null || length <= 8) "****" else take(4) + "****" + takeLast(4)
