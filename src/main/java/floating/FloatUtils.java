package floating;

import live.reuse.ReusablePlayer;

/**
 * Frees a reusable live player that has left the reuse pool.
 */
public final class FloatUtils {

    public static void release(ReusablePlayer player) {
        player.getController().destroy();
    }
}
