/*
 * Exposes one NavigationProvider through getProvider.
 */
package navigation;

import provider.NavigationProvider;

public interface ProviderHolder {
    NavigationProvider getProvider();
}
