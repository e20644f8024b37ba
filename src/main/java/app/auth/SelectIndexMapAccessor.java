/*
 * Backs the SELECT_INDEX_MAP key through AuthState.selectIndexMap. The raw HashMap cast leaves key
 * and value types unchecked until the entries are read.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.HashMap;

public class SelectIndexMapAccessor extends Accessor {
    public SelectIndexMapAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.selectIndexMap;
    }

    @Override
    public void set(Object value) {
        state.selectIndexMap = ((HashMap) value);
    }
}
