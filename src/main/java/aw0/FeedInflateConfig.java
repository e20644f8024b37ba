package aw0;

/**
 * Patch key for the async feed inflate check.
 */
public final class FeedInflateConfig {
}
