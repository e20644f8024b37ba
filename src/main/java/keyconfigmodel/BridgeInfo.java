package keyconfigmodel;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import io.reactivex.Observable;

public interface BridgeInfo {
    KeyConfig getKeyConfig();

    // Fetches the key config again; the timing tells the server what triggered it.
    Observable<KeyConfig> requestKeyConfig(RequestTiming timing);
}
