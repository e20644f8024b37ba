/*
 * Supplies, on demand, the native module built by the LoginService that ServiceLocator returns,
 * using the context captured at construction.
 */
package app.krn3;

import com.facebook.react.bridge.ReactApplicationContext;

import javax.inject.Provider;

import login.LoginService;

import plugin3.ServiceLocator;

public final class NativeModuleProvider implements Provider {
    public final ReactApplicationContext context;

    public NativeModuleProvider(ReactApplicationContext reactApplicationContext) {
        context = reactApplicationContext;
    }

    @Override
    public final Object get() {
        return ((LoginService) ServiceLocator.get(-140622024)).createModule(context);
    }
}
