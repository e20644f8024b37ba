/*
 * Defines storing and retrieving service instances keyed by their Class.
 */
package service.registry3;

import app.services.Service;

public interface ServiceProvider {
    <T extends Service> T getService(Class<T> cls);

    <T extends Service> void putService(Class<T> cls, T service);
}
