package presenter;

/**
 * What a module's components share while they are bound.
 */
public class ModuleContext {
}
