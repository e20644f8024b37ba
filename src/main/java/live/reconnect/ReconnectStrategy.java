package live.reconnect;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kwai.video.waynelive.LiveRestartReason;

import hm3.t_2;

public interface ReconnectStrategy {

    class ReconnectPlan {
        public t_2<QLivePlayConfig> configObservable;
        /**
         * When false, the config is not persisted after success. Listeners still receive every
         * callback.
         */
        public boolean notifyListeners;
    }

    @f0.a_2
    ReconnectPlan planReconnect(@f0.a_2 LiveRestartReason liveRestartReason);
}
