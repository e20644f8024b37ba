package plugin;

public interface Plugin {
    default boolean isAvailable() {
        return true;
    }
}
