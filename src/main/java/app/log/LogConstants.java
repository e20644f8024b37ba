/*
 * Final empty class: it has no members and cannot be subclassed.
 */
package app.log;

public final class LogConstants {
}
