package config;

/**
 * Config of one item of a list component, given by its node; items built by a module view factory
 * share a view type only when their configs match.
 */
public class ItemConfig {
}
