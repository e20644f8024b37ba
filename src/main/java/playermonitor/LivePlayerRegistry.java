package playermonitor;

import com.kwai.video.waynelive.LivePlayerController;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The live players the app created and has not let go of yet. */
public final class LivePlayerRegistry {
    public static final Set<LivePlayerController> players = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void register(LivePlayerController player) {
        players.add(player);
    }
}
