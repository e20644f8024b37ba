package configstore;

/**
 * Where a set of switch values came from.
 */
public class SwitchConfigSource {
}
