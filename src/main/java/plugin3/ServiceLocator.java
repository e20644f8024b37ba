/*
 * Static entry point to the Service2 registry: get and getService both return the registry's entry
 * for an id, while create builds one through FactoryResolver. Every cast to T is unchecked, so a
 * mismatched type fails only where the caller uses the result.
 */
package plugin3;

import pluginregistry.Registry;

public final class ServiceLocator {

  public static final Registry<Service2> registry = new Registry<>(FactoryResolver.INSTANCE);

  public static <T> T get(int id) {

    return (T) registry.get(id);
  }

  public static <T> T getService(int id) {
    return (T) registry.get(id);
  }

  /**
   * A new instance each call, not the shared one.
   */
  public static <T> T create(int id) {
    return (T) FactoryResolver.INSTANCE.createFactory(id).newInstance();
  }
}
