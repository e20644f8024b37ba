/*
 * Keeps services in a HashMap keyed by Class, so each class holds at most one service and a second
 * put replaces the first.
 */
package service.registry3;

import app.services.Service;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry implements ServiceProvider {
    public Map<Class<? extends Service>, Service> services;

    public ServiceRegistry() {
        if (PatchProxy.applyVoid(this, ServiceRegistry.class, "1")) {
            return;
        }
        services = new HashMap<>();
    }

    @Override
    public <T extends Service> T getService(Class<T> clazz) {
        // Any result other than the PatchProxyResult.class marker is returned in place of the map
        // lookup.
        Object applyOneRefs = PatchProxy.applyOneRefs(clazz, this, ServiceRegistry.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (T) applyOneRefs;
        }
        // Returns null when nothing was put under this exact class; supertypes and subtypes are
        // not matched.
        return (T) this.services.get(clazz);
    }

    @Override
    public <T extends Service> void putService(Class<T> clazz, T service) {
        if (!PatchProxy.applyVoidTwoRefs(clazz, service, this, ServiceRegistry.class, "2")) {
            this.services.put(clazz, service);
        }
    }
}
