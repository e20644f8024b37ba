package weltalia;

import com.kuaishou.android.model.feed.WeltaLiaFeed;

/**
 * Lets callers ask whether a given hot insert feed is registered.
 */
public interface WeltaLiaRegistry {
    boolean isRegistered(@f0.a_2 WeltaLiaFeed weltaLiaFeed);
}
