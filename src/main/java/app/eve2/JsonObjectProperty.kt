package app.eve2

import org.json.JSONObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Stores the property in the JSON object under the property's own name
class JsonObjectProperty<T : JSONObject, V> : ReadWriteProperty<T, V> {

  override fun getValue(thisRef: T, property: KProperty<*>): V {
    // JSONObject.get throws JSONException when the key is absent, so read only after a set.
    return thisRef.get(property.name) as V
  }

  override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
    thisRef.putOpt(property.name, value as Any)
  }
}
