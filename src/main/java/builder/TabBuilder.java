package builder;

/**
 * One entry of a tab host's tab list.
 */
public interface TabBuilder {
}
