package followstate;

public final class FollowStateUtils {
    /** A card's positive follow state is also its follow source; other states give -1 (none). */
    public static int toSource(int followState) {
        return followState > 0 ? followState : -1;
    }
}
