package qrlauncher;

import android.app.Activity;
import android.content.Intent;

import activityresult.ActivityResultListener;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.qrcode.api.QRCodeScanActivity;

import qrscan.QrScanConfig;
import scanparam.ScanParam;

/** Opens the QR scan page for a page that asked for a code, and hands the page's result back. */
public final class QrCodeScanner {
    public static final int REQUEST_CODE = 0x5143;

    private QrCodeScanner() {
    }

    public static void startScan(Activity activity, QrScanConfig.Builder config, ActivityResultListener listener) {
        ScanParam scanParam = new ScanParam.Builder().build();
        scanParam.mScanPageSource = config.fromScene;
        scanParam.mIsForceCloseScanPage = config.forceCloseScanPage;
        Intent intent = new Intent(activity, QRCodeScanActivity.class).putExtra("KEY_SCAN_PARAM", scanParam);
        if (activity instanceof GifshowActivity) {
            ((GifshowActivity) activity).startActivityForCallback(intent, REQUEST_CODE, listener);
        } else {
            activity.startActivity(intent);
        }
    }
}
