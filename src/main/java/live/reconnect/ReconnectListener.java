/*
 * Callbacks around a reconnect: start on each subscription, success followed by complete for each
 * new config, and an error for each failed attempt.
 */
package live.reconnect;

import androidx.annotation.NonNull;

import com.kuaishou.android.live.model.QLivePlayConfig;

public interface ReconnectListener {
    void onError(Throwable th);

    void onReconnectComplete();

    void onReconnectStart();

    void onReconnectSuccess(@NonNull QLivePlayConfig newPlayConfig, @NonNull QLivePlayConfig currentPlayConfig);
}
