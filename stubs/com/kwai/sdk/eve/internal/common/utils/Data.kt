// Stand-in for the Eve SDK's data helpers (Data.kt): the one Gson its logs and features serialize with.
@file:JvmName("DataKt")

package com.kwai.sdk.eve.internal.common.utils

import com.google.gson.Gson

@JvmField
val GSON: Gson = Gson()

val gson: Gson
    get() = GSON

fun gson(): Gson = GSON

fun getJsonSerializer(): Gson = GSON
