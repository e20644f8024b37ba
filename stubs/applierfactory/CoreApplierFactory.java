// Stands in for the corepatch library's applier factory: one shared instance, and the registry an app may set
// (none is set here, so callers use the default archive applier).
package applierfactory;

import applierregistry.ApplierFactoryRegistry;
import io.github.lizhangqu.corepatch.applier.core.CoreApplierType;

public class CoreApplierFactory {
    public static volatile CoreApplierFactory instance;
    public ApplierFactoryRegistry<CoreApplierType> registry;
}
