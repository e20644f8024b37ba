/*
 * Entry check for a live room; canEnter returns false for any room info.
 */
package live.audience;

public final class LiveGuard {
    public static boolean canEnter(LiveRoomInfo roomInfo) {
        return false;
    }
}
