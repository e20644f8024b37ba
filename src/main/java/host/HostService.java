package host;

/**
 * Marks an interface that a host provides as a service to the parts it loads.
 */
public interface HostService {
}
