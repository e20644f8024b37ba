/*
 * Creates instances of a fixed class through its no-argument constructor by reflection, and wraps
 * any failure in a RuntimeException.
 */
package factory;

import com.smile.gifshow.annotation.plugin.Factory;

public final class ReflectiveFactory<T> extends Factory<T> {

    public final Class<T> type;

    @Override
    public T newInstance() {
        try {
            return type.newInstance();
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public ReflectiveFactory(Class<T> cls) {
        this.type = cls;
    }
}
