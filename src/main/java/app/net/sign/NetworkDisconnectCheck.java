/*
 * Runs as an Rx consumer, given a Disposable, and fails a retried request early when the device is
 * offline.
 */
package app.net.sign;

import app.network4.CaptchaAwareCall;
import app.rx.Consumer2;
import com.velbeno.retrofit.model.RetrofitException;
import io.reactivex.disposables.Disposable;
import util.NetworkUtils2;

import java.io.IOException;

import retrofit2.Call;

public final class NetworkDisconnectCheck implements Consumer2 {

    public final Call call;

    public NetworkDisconnectCheck(Call call) {
        this.call = call;
    }

    @Override // app.rx.Consumer2
    public final void accept(Object subscription) throws RetrofitException {
        Call call = this.call;
        Disposable disposable = (Disposable) subscription;
        // The check applies only to calls carrying a retryTimes query parameter, which
        // RetryDelayFunction adds before scheduling a retry. First attempts are never stopped
        // here. Connectivity is checked with the Context held by RetrofitManager, so its config
        // must already be set.
        if (call != null && (call instanceof CaptchaAwareCall) && ((CaptchaAwareCall) call).extraQueryParams.containsKey("retryTimes") && !NetworkUtils2.isConnected(RetrofitManager.getInstance().getAppContext())) {
            throw new RetrofitException(new IOException("Network disconnected"), null, 0, "");
        }
    }
}
