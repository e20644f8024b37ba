/*
 * Identifies a field by name and declared type for use as a hash key. Equality compares the name
 * with equals and the type by reference. hashCode uses only the name, which stays consistent
 * because equal keys have equal names. The field, path and safeMode members play no part in
 * equality.
 */
package app.decompose.container;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Field;

public class FieldKey {
    public String name;
    public Class type;
    public Field field;
    public String path;
    public boolean safeMode;

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, FieldKey.class, "5");
        // A null name throws here, so a key needs a name before it goes into a hash map.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : this.name.hashCode();
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, FieldKey.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // For name "title" and type String this gives "titleString"; a null type throws.
        return this.name + this.type.getSimpleName();
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, FieldKey.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        return (obj instanceof FieldKey)
                && this.name.equals(((FieldKey) obj).name)
                && this.type == ((FieldKey) obj).type;
    }

}
