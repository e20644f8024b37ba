package delegate;

/**
 * Options a container tab is given when it is built.
 */
public final class TabOptions {
}
