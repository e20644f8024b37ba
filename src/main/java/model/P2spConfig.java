package model;

/**
 * The prefetch config's P2SP part as parsed from its JSON string (ConfigParseTask). The callers
 * only parse and hold it.
 */
public class P2spConfig {
}
