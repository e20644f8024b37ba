/*
 * Receives the outcome of loading the face-recognition plugin. On success it opens the configured
 * biometric URL in a web view for the stored activity. An empty configured URL and a load failure
 * are both logged under the BiometricPresenter tag and show the same toast.
 */
package app.accountsecurity;

import android.app.Activity;
import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.login.userlogin.presenter.accountsecurity.BiometricPresenter;
import com.velbeno.utility.Log;

import antispam.AntiSpamService;
import antispam.FaceRecognitionCallback;
import config.ConfigProvider;
import app.link.UriIntentFactory;
import plugin3.ServiceLocator;
import toast.ToastUtils;
import util.text2.StringUtils;
import media.UriUtils;

public class BiometricLoadCallback implements FaceRecognitionCallback {

    public final BiometricPresenter presenter;
    public final Activity activity;

    public BiometricLoadCallback(BiometricPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onLoaded(AntiSpamService antiSpamService) {
        // A true PatchProxy result skips the whole handler.
        if (PatchProxy.applyVoidOneRefs(antiSpamService, this, BiometricLoadCallback.class, "1")) {
            return;
        }
        String url = ConfigProvider.getBiometricUrl();
        if (StringUtils.isEmpty(url)) {
            Log.info("BiometricPresenter", "onLoadSucceed url empty: " + url);
            ToastUtils.show(2131821822, 2131771899);
            return;
        }
        // The loaded service is only logged; the URL alone decides what opens.
        Log.info("BiometricPresenter", "onLoadSucceed: " + antiSpamService);
        Intent intent = ((UriIntentFactory) ServiceLocator.get(1725753642)).createIntent(activity, UriUtils.parseUri(url));
        // If the factory returns no intent for the parsed URI, nothing opens and no toast is
        // shown.
        if (intent != null) {
            WebViewLauncher.start(activity, intent);
        }
    }

    @Override
    public void onFailed(int error) {
        if (PatchProxy.applyVoidInt(BiometricLoadCallback.class, "2", this, error)) {
            return;
        }
        // The error code is only logged; every failure gets the same toast.
        Log.info("BiometricPresenter", "onLoadFailed: " + error);
        ToastUtils.show(2131821822, 2131771899);
    }
}
