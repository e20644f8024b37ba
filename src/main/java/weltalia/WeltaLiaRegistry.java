/*
 * Declares a single check of whether a given feed is registered.
 */
package weltalia;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.feed.WeltaLiaFeed;

public interface WeltaLiaRegistry {
    boolean isRegistered(@NonNull WeltaLiaFeed weltaLiaFeed);
}
