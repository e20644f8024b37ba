// Stand-in for the Kwai live player SDK's default bodies of LivePlayerCompleteListener (its Kotlin DefaultImpls):
// a finished pre-pull needs nothing by default.
package defaults;

import com.kwai.video.waynelive.listeners.LivePlayerCompleteListener;

public final class CompleteListenerDefaults {
    private CompleteListenerDefaults() {
    }

    public static void onPrePullSucceeded(LivePlayerCompleteListener listener) {
    }
}
