/*
 * Turns a WsdReportData into a JsonObject by reflection. It collects declared fields from the
 * concrete class up through its superclasses, skips marked and excluded ones, and names each by
 * its SerializedName value or field name. A "common" HashMap field declared on WsdReportData is
 * spread into the top level, and every other field is nested through the Gson context. A field
 * that throws is logged and left out.
 */
package com.kwai.sdk.wsd.serialize

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.Excluder
import reflect.ReflectionAccessor
import com.kwai.sdk.wsd.model.WsdReportData
import app.ralnorix.RuntimeFieldMarker
import app.callback13.Logger2
import java.lang.reflect.Field
import java.lang.reflect.Type
import java.util.LinkedList

/**
 * {@link WsdReportData} specific serializer
 */
open class WsdReportDataSerializer(@JvmField var logger: Logger2? = null) :
    JsonSerializer<Any> {
    /**
     * Gson's default excluder, which drops static and transient fields.
     */
    private val excluder = Excluder.DEFAULT

    override fun serialize(
        src: Any,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Any other type fails this cast, and the exception is not caught here.
        val reportData = src as WsdReportData
        val ret = JsonObject()
        var currentClass: Class<*>? = reportData::class.java
        val fields: MutableList<Field> = LinkedList()
        // Stops before Object, whose fields are never collected. Subclass fields are added before
        // superclass fields.
        while (currentClass != Any::class.java && currentClass != null) {
            val currentClassFields = currentClass.declaredFields
            currentClass = currentClass.superclass
            if (currentClassFields.isEmpty()) {
                continue
            }
            fields.addAll(currentClassFields)
        }
        // Puts superclass fields first but also reverses each class's own declaration order, so
        // fields a, b of one class are emitted as b, a.
        fields.reverse()
        for (field in fields) {
            if (field.getAnnotation(RuntimeFieldMarker::class.java) != null) {
                continue
            }
            // The true argument selects the serialization direction.
            if (excluder.excludeClass(field.type, true) || excluder.excludeField(field, true)) {
                continue
            }
            try {
                ReflectionAccessor.getInstance().makeAccessible(field)
                val serializationName: String =
                    field.getAnnotation(SerializedName::class.java)?.value
                        ?: field.name
                val fieldValue = field.get(reportData)
                val clazz: Class<*> = field.declaringClass
                if (!serializeCommonField(clazz, serializationName, fieldValue, ret, context)) {
                    // JsonObject.add replaces an existing entry, so a later field or map key with
                    // the same name overwrites an earlier one.
                    ret.add(serializationName, context.serialize(fieldValue))
                }
            } catch (t: Throwable) {
                logger?.d("WsdReportDataSerializer serialize: field=${field.name} got exception=${t.localizedMessage}")
            }
        }
        return ret
    }

    /**
     * Returns true only for a field named "common" declared on WsdReportData whose value is a
     * HashMap. A null or other map type returns false and is nested under "common" as usual.
     */
    fun serializeCommonField(
        clazz: Class<*>,
        serializationName: String,
        fieldValue: Any?,
        jsonObject: JsonObject,
        context: JsonSerializationContext
    ): Boolean {
        if (clazz == WsdReportData::class.java && "common" == serializationName) {
            return when (fieldValue) {
                is HashMap<*, *> -> {
                    fieldValue.forEach {
                        val itKey = it.key
                        val itValue = it.value
                        // A primitive key uses its string value, so the Int key 1 becomes "1"; any
                        // other key uses the JSON text of its serialized form.
                        context.serialize(itKey)?.let { key ->
                            var keyName = key.toString()
                            if (key is JsonPrimitive) {
                                keyName = key.asString
                            }
                            jsonObject.add(keyName, context.serialize(itValue))
                        }
                    }
                    true
                }
                else -> false
            }
        }
        return false
    }
}
