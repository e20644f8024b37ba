package netconfig;

/**
 * The network experiment values of an experiment config.
 */
public class NetworkExpConfig {
}
