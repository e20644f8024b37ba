/*
 * Final class with no members; it holds no state and cannot be extended.
 */
package app.log;

public final class LogDefaults {
}
