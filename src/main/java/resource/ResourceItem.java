package resource;

/**
 * One resource of a resource sync config.
 */
public class ResourceItem {
}
