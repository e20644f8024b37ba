/*
 * Declares an empty interface with no members to implement.
 */
package cydevan;

public interface ReportPayload {
}
