package app.keyconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

import keyconfigmodel.KeyConfig;

/**
 * The key config service (910572950) as the start uses it: fetches the key config for a request timing.
 */
public interface BridgeInfo {
    Observable<KeyConfig> fetchKeyConfig(RequestTiming timing);
}
