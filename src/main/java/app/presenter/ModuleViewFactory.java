package app.presenter;

/**
 * A view factory whose holders depend on the item's node: its data and item config go into the
 * item's descriptor.
 */
public interface ModuleViewFactory extends ViewFactoryContract {
}
