package app.hostevent;

/**
 * Interface for host management operations
 */
public interface HostRegistry {
    void add(String host);
    /**
     * In HostCollector this only schedules the report on a background thread.
     */
    void reportHosts();
    boolean contains(String host);
}
