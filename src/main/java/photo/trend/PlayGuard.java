/*
 * allowPlay returns true for every argument, including null, without calling check.
 */
package photo.trend;

public final class PlayGuard {
    public static boolean allowPlay(PlayCondition cond) {
        return true;
    }

}
