/*
 * Fills a scan result from the scanner activity's return and hands it to the callback. Intent
 * extra keys are fetched each time from a QrScanKeys service found through ServiceLocator. The
 * callback is always answered with onSuccess, and mResult carries the outcome: 1 for RESULT_OK
 * with data, 0 otherwise.
 */
package app.platform.bridge;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;
import app.hybrid.bridge.model.ScanCodeResult;
import app.bridge6.ResultCallback;
import com.google.gson.JsonObject;
import plugin3.ServiceLocator;
import qrscan.QrScanKeys;

public final class QrScanResultHandler implements ActivityResultListener {
    public final ScanCodeResult result;
    public final ResultCallback callback;

    public QrScanResultHandler(ScanCodeResult result, ResultCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // RESULT_OK without an intent counts as failure. A failure with no intent leaves mErrorMsg
        // untouched.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            result.mResult = 1;
            result.mCode = intent.getStringExtra(((QrScanKeys) ServiceLocator.get(1044377333)).getCodeKey());
            result.mOriginQRCode = intent.getStringExtra(((QrScanKeys) ServiceLocator.get(1044377333)).getOriginQrCodeKey());
            String extendInfo = intent.getStringExtra(((QrScanKeys) ServiceLocator.get(1044377333)).getExtendInfoKey());
            JsonObject extendJson = new JsonObject();
            // The extend info string is wrapped in a JSON object, keyed by the same extra name it
            // was read from.
            extendJson.addProperty(((QrScanKeys) ServiceLocator.get(1044377333)).getExtendInfoKey(), extendInfo);
            result.mExtendInfo = extendJson;
        } else {
            result.mResult = 0;
            if (intent != null) {
                result.mErrorMsg = intent.getStringExtra(((QrScanKeys) ServiceLocator.get(1044377333)).getErrorMsgKey());
            }
        }
        callback.onSuccess(result);
    }
}
