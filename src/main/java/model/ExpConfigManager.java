package model;

/**
 * The card share content that ShareActionHandler.openShareWithCard takes from the bridge; no handler
 * reads a field of it yet.
 */
public class ExpConfigManager {
}
