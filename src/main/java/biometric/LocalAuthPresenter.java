/*
 * Acts as a BiometricCallback2 whose onSuccess sends the remote allow-bind request. The request
 * carries the app language, device parameters, two business ids and reportTicket when present. The
 * reply goes to RemoteAllowBindConsumer, which starts local authentication, and request errors go
 * to the consumer built by BiometricHelper.createErrorConsumer. onError passes errors on to the
 * wrapped callback, while failure and cancel go through the BiometricCallbacks helpers with the
 * presenter as source.
 */
package biometric;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;

import network.BiometricRequestClient;
import callback.BiometricCallback2;
import callback.BiometricCallbacks;
import app.velvara.AppEnvironment;
import logging.BiometricLogger;
import faceverify.model.BiometricStateParams;
import net.sydalor.ApiResponse2;
import util.text2.StringUtils;

import java.util.Map;

public class LocalAuthPresenter implements BiometricCallback2 {
    public final FragmentActivity activity;
    public final String bizId;
    public final String reportTicket;
    public final BiometricCallback2 callback;

    public LocalAuthPresenter(FragmentActivity activity, String bizId, String reportTicket, BiometricCallback2 callback) {
        this.activity = activity;
        this.bizId = bizId;
        this.reportTicket = reportTicket;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.applyVoid(this, LocalAuthPresenter.class, "1")) {
            return;
        }
        // The fields are copied to locals so they can be passed as arguments to the
        // BiometricHelper proxy check.
        FragmentActivity activity = this.activity;
        String bizId = this.bizId;
        String reportTicket = this.reportTicket;
        BiometricCallback2 callback = this.callback;
        // When that proxy returns true, no request is sent and no callback is invoked here.
        if (!PatchProxy.applyVoidFourRefs(activity, bizId, reportTicket, callback, null, BiometricHelper.class, "8")) {
            String language = AppEnvironment.get().getLocale().getLanguage();
            Map<String, String> map = BiometricHelper.buildDeviceParams();
            // An empty ticket is left out of the map rather than sent blank.
            if (!StringUtils.isEmpty(reportTicket)) {
                map.put("reportTicket", reportTicket);
            }
            BiometricLogger.log("remoteAllowBindRequest start");
            // Both this presenter's bizId and the static BiometricHelper.bizId are sent, and
            // getBody unwraps each response before RemoteAllowBindConsumer sees it.
            BiometricRequestClient.getInstance().create(BiometricHelper.apiService)
                    .remoteAllowBind("1.3.64", language, bizId, BiometricHelper.bizId, map).map(ApiResponse2::getBody)
                    .subscribe(new RemoteAllowBindConsumer(callback, activity, bizId), BiometricHelper.createErrorConsumer(callback));
        }
    }

    @Override
    public void onFailure(BiometricStateParams params) {
        BiometricCallbacks.notifyFailure(this, params);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        if (PatchProxy.applyVoidIntObject(LocalAuthPresenter.class, "2", this, errorCode, errorMsg)) {
            return;
        }
        callback.onError(errorCode, errorMsg);
    }

    @Override
    public void onCancel() {
        BiometricCallbacks.notifyCancel(this);
    }
}
