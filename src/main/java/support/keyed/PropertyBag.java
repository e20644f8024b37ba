/*
 * Holds typed properties in a lazily created HashMap keyed by TypedKey, read through
 * PropertyReader and written through PropertyWriter, whose put returns the bag for chaining. The
 * map stays null until the first put, and read returns null both then and for absent keys. Since
 * TypedKey does not override equals or hashCode, lookups match only the same key instance.
 */
package support.keyed;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class PropertyBag<ObjectT> implements PropertyReader<ObjectT>, PropertyWriter<ObjectT, PropertyBag<ObjectT>> {
    public Map<TypedKey<ObjectT, Object>, Object> values;

    public PropertyBag() {
        if (PatchProxy.applyVoid(this, PropertyBag.class, "1")) {
            return;
        }
        this.values = null;
    }

    public PropertyBag(PropertyBag<ObjectT> prev) {
        if (PatchProxy.applyVoidOneRefs(prev, this, PropertyBag.class, "2")) {
            return;
        }
        this.values = null;
        // Only a non-empty map is copied; the new HashMap shares its value objects with prev, but
        // later puts on either bag do not affect the other.
        if (prev != null && prev.values != null && prev.values.size() > 0) {
            this.values = new HashMap(prev.values);
        }
    }

    @Override
    public <T> T read(TypedKey<ObjectT, T> key) {
        Object result = PatchProxy.applyOneRefs(key, this, PropertyBag.class, "3");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        return this.values == null ? null : (T)(this.values.get(key));
    }

    @Override
    public <T> PropertyBag<ObjectT> put(TypedKey<ObjectT, T> key, T value) {
        Object result = PatchProxy.applyTwoRefs(key, value, this, PropertyBag.class, "5");
        if (result != PatchProxyResult.class) {
            return (PropertyBag) result;
        }
        if (this.values == null) {
            this.values = new HashMap<>();
        }
        this.values.put((TypedKey<ObjectT, Object>) key, value);
        return this;
    }
}
