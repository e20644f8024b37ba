package release;

import com.kwai.player.qos.KwaiPlayerResultQos;

public interface ReleaseCallback {
    void onRelease(KwaiPlayerResultQos qos);
}
