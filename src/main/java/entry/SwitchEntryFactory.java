package entry;

/**
 * Makes the switch entries of the debug option pages.
 */
public final class SwitchEntryFactory {
}
