package pendant;

/**
 * Config a reward pendant starts with.
 */
public class PendantConfig {
}
