/*
 * A final class that declares no members.
 */
package entry;

public final class EntryConstants {
}
