package headset;

import io.reactivex.disposables.Disposable;

/**
 * The headset plug state that the headset monitor keeps: null until known.
 */
public final class HeadsetState {
    public static Disposable disposable;
    public static Boolean isPlugged;

    private HeadsetState() {
    }
}
