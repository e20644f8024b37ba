/*
 * Provider singleton for the native module registry; each get() call creates a new
 * CoordinatorModule instance rather than returning a shared one.
 */
package app.react;

import com.kds.headertabscrollview.nativemodule.CoordinatorModule;

import javax.inject.Provider;

public final class CoordinatorModuleProvider<T> implements Provider {

    public static final CoordinatorModuleProvider INSTANCE = new CoordinatorModuleProvider<>();

    @Override // javax.inject.Provider
    public Object get() {
        return new CoordinatorModule();
    }
}
