/*
 * check always returns false, whatever view and task name it gets.
 */
package refresh.util;

public final class RefreshChecker {
    public static boolean check(RefreshView view, String taskName) {
        return false;
    }
}
