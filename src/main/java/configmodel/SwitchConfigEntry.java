package configmodel;

/**
 * One switch value in a config holder's entry map, keyed by switch name.
 */
public class SwitchConfigEntry {
}
