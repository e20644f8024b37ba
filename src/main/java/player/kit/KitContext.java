package player.kit;

/**
 * Context of one player kit view; answers the service registered for a class, or null.
 */
public interface KitContext {
    <T> T getService(Class<T> cls);
}
