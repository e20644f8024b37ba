/*
 * Lets a caller replace the built-in endpoint selection. planReconnect returns the config
 * Observable to subscribe to, plus a flag that ReconnectSuccessConsumer uses to decide whether to
 * persist a successful config.
 */
package live.reconnect;

import androidx.annotation.NonNull;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kwai.video.waynelive.LiveRestartReason;

import io.reactivex.Observable;

public interface ReconnectStrategy {

    class ReconnectPlan {
        public Observable<QLivePlayConfig> configObservable;
        public boolean notifyListeners;
    }

    @NonNull
    ReconnectPlan planReconnect(@NonNull LiveRestartReason liveRestartReason);
}
