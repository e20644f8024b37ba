package presenter;

/**
 * What a module's components share while they are bound.
 */
public class ModuleContext {
    /** Set once the module's item has been bound (bridge.ItemStateHelper.onItemBindEnd). */
    public boolean bindEnded;
}
