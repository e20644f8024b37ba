/*
 * A shared zero-argument function object (arity 0 is passed to Lambda) whose invoke builds an
 * empty service map. BaseBridgeContext gives INSTANCE to LazyBuilder to create its services
 * lazily.
 */
package app.bridge13;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.services.Service;

public final class ServiceMapFactory extends Lambda<HashMap<Class<? extends Service>, Service>> implements Function0<HashMap<Class<? extends Service>, Service>> {
    public static final ServiceMapFactory INSTANCE;

    public ServiceMapFactory() {
        super(0);
    }

    static {
        ServiceMapFactory serviceMapFactory;
        serviceMapFactory = new ServiceMapFactory();
        INSTANCE = serviceMapFactory;
    }

    @Override
    @NotNull
    public final HashMap<Class<? extends Service>, Service> invoke() {
        Object accessDispatch = PatchProxy.apply(this, ServiceMapFactory.class, "1");
        if (accessDispatch != PatchProxyResult.class) return (HashMap<Class<? extends Service>, Service>) accessDispatch;
        // Returns a fresh map on every call, so sharing the single INSTANCE never makes two
        // contexts share services.
        return new HashMap<>();
    }
}
