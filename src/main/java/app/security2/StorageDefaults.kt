package app.security2

import app.storage.ResultCallback
import app.storage.Storage

import java.lang.reflect.Type

// Kotlin callers name the arguments and leave out the scope.
fun Storage.getBoolean(key: String, defaultValue: Boolean): Boolean = getBoolean(null, key, defaultValue)

fun <T> Storage.putObjectAsync(key: String, type: Type, defaultValue: T?, callback: ResultCallback<T>) = putObjectAsync(null, key, type, defaultValue, callback)
