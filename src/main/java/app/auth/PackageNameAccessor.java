/*
 * Backs the PARAM_PACKAGE_NAME key through AuthState.packageName, which starts as "". A non-String
 * value throws ClassCastException.
 */
package app.auth;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PackageNameAccessor extends Accessor {
    public PackageNameAccessor(AuthStateProvider provider, AuthState state) {
        this.provider = provider;
        this.state = state;
    }

    public final AuthStateProvider provider;
    public final AuthState state;

    @Override
    public Object get() {
        return state.packageName;
    }

    @Override
    public void set(Object value) {
        state.packageName = ((String) value);
    }
}
