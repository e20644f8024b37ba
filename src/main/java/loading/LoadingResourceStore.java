package loading;

/**
 * Holds the loading resource last published; null after a failed load, so readers see no resource.
 */
public final class LoadingResourceStore {
    public static volatile LoadingResource current;

    private LoadingResourceStore() {
    }

    public static void update(LoadingResource resource) {
        current = resource;
    }

    public static LoadingResource get() {
        return current;
    }
}
