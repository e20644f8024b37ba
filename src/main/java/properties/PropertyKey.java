package properties;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class PropertyKey<T> {
    private final T owner;
    private final Function1[] properties;

    public PropertyKey(T owner, Function1... properties) {
        this.owner = owner;
        this.properties = properties;
    }

    public boolean matches(Object other) {
        if (other == owner) {
            return true;
        }
        if (other == null || other.getClass() != owner.getClass()) {
            return false;
        }
        for (Function1 property : properties) {
            if (!java.util.Objects.equals(property.invoke(owner), property.invoke(other))) {
                return false;
            }
        }
        return true;
    }

    public int hashValue() {
        Object[] values = new Object[properties.length];
        for (int i = 0; i < properties.length; i++) {
            values[i] = properties[i].invoke(owner);
        }
        return Arrays.hashCode(values);
    }
}
