/*
 * Singleton factory provider for the plugin registry: for each integer key it returns whatever
 * Factories.forKey yields, always passing 0 as the second argument.
 */
package plugin3;

import com.smile.gifshow.annotation.plugin.Factory;

import pluginregistry.Factories;
import pluginregistry.Registry;

public final class FactoryResolver
    implements Registry.FactoryProvider {

  public static final FactoryResolver INSTANCE = new FactoryResolver();

  @Override
  public final Factory createFactory(Integer key) {
    Registry<Service2> registry = ServiceLocator.registry;

    return Factories.forKey(key, 0);
  }
}
