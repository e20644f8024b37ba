/*
 * Turns the outcome of installing corona_base_plugin into the outcome of the play-source Single.
 * On success it looks up CoronaService through ServiceLocator, creates the SDK for the helper's
 * photo and stores it on the helper. On failure it fails the emitter. Each callback first offers
 * the call to PatchProxy and returns if PatchProxy handles it.
 */
package corona;

import android.os.SystemClock;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleEmitter;

import org.jetbrains.annotations.Nullable;

import plugin3.ServiceLocator;

public final class CoronaInstallListener implements InstallListener {
    public final CoronaContentHelper helper;
    public final SingleEmitter<PlaySourceSwitcher.PlaySource> callback;

    @Override // corona.InstallListener
    public void onSuccess() {
        if (PatchProxy.applyVoid(this, CoronaInstallListener.class, "1")) {
            return;
        }
        CoronaContentHelper.Companion.log("onSuccess  corona_base_plugin install" + SystemClock.elapsedRealtime());
        // The emitter is handed to the SDK rather than completed here, so the Single ends only
        // when the SDK delivers a source or an error.
        this.helper.sdkInstance = ((CoronaService) ServiceLocator.get(1241713784)).createSdk(this.helper.photo, this.callback);
    }

    @Override // corona.InstallListener
    public void onFailure(@Nullable Exception exc) {
        if (PatchProxy.applyVoidOneRefs(exc, this, CoronaInstallListener.class, "2")) {
            return;
        }
        CoronaContentHelper.Companion.log("onFail  corona_base_plugin install" + SystemClock.elapsedRealtime());
        // The install exception itself is not passed on; the emitter gets a
        // PlaySourceSwitchException with code 3 instead.
        this.callback.onError(new PlaySourceSwitcher.PlaySourceSwitchException(3));
    }

    public CoronaInstallListener(CoronaContentHelper coronaContentHelper, SingleEmitter<PlaySourceSwitcher.PlaySource> singleEmitter) {
        this.helper = coronaContentHelper;
        this.callback = singleEmitter;
    }
}
