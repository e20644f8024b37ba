package feature;

/**
 * One feature listed in a channel config.
 */
public class Feature {
}
