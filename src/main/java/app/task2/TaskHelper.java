/*
 * Final class declared with no members or behavior.
 */
package app.task2;

public final class TaskHelper {
}
