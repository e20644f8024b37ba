package source;

/**
 * What a play source fetches from; each switcher's source returns its own kind.
 */
public interface CrashFileType {
}
