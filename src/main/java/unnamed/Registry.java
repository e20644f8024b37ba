package unnamed;

/**
 * Registered parts.
 */
public final class Registry {
    /**
     * A registered part that reports how many items it holds.
     */
    public interface CountSource {
        int getCount();
    }
}
