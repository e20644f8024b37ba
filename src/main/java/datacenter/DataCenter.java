package datacenter;

/**
 * Data center of a list component, held by its ComponentHolder.
 */
public class DataCenter {
}
