package com.velbeno.plugin.qrcode.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import camera.CameraManager;
import capture.CameraInitAction;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.kwai.ksquan.R;
import com.velbeno.plugin.qrcode.api.ar.QRARFragment;
import com.velbeno.plugin.qrcode.api.manager.QRCodeManagerFragment;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;
import com.velbeno.plugin.qrcode.api.zxing.activity.CaptureActivity;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeScanTest {

    // The scan host opens its camera and shows the code scan page; a picture picked from the album
    // is decoded (ZXing), becomes the activity's result, and, being no link, is shown in the page's
    // mask by the app's result handler. The AR tab switches the host to the AR page.
    @Test
    public void theScanPageReadsThePickedPictureAndSwitchesToAr() throws Exception {
        QRCodeScanActivity activity = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QRCodeManagerFragment host = (QRCodeManagerFragment) activity.mContentFragment;
        assertNotNull(host.getCamera());
        QRScanFragmentV2 page = (QRScanFragmentV2) host.getChildFragmentManager().findFragmentByTag("QR_CODE_SCAN");
        assertNotNull(page);

        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            qrBitmap("plain text code", 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.getView().findViewById(R.id.qr_scan_album).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitForMainLooper(() -> page.getView().findViewById(R.id.qr_scan_mask).getVisibility() == View.VISIBLE);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("plain text code", shadow.getResultIntent().getStringExtra("scan_result"));
        assertEquals("plain text code", ((TextView) page.getView().findViewById(R.id.qr_scan_mask)).getText().toString());

        page.getView().findViewById(R.id.qr_scan_tab_ar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().findFragmentByTag("AR") instanceof QRARFragment);
        assertEquals(View.GONE, host.getView().findViewById(R.id.title_bar).getVisibility());
    }

    // The capture page opens the camera once its surface is there and the permission request is
    // over; a preview frame that shows a QR code is decoded on the decode thread and becomes the
    // activity's result.
    @Test
    public void theCapturePageDecodesAPreviewFrame() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CaptureBaseFragment fragment = (CaptureBaseFragment) activity.mFragment;
        new CameraInitAction(fragment, fragment.scannerView.getHolder()).run();
        Camera camera = CameraManager.get().camera;
        assertNotNull(fragment.captureHandler);

        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(luminance(qrBitmap("https://localhost/item?id=7", Math.min(size.width, size.height)), size.width, size.height));
        ShadowActivity shadow = shadowOf(activity);
        waitForMainLooper(() -> shadow.getResultIntent() != null);

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("https://localhost/item?id=7", shadow.getResultIntent().getStringExtra("scan_result"));
        fragment.onPause();
    }

    private static Bitmap qrBitmap(String text, int side) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** An NV21 frame of the given size with the picture in its top left corner on white. */
    private static byte[] luminance(Bitmap picture, int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 0xFF);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                frame[y * width + x] = (byte) (Color.red(picture.getPixel(x, y)));
            }
        }
        return frame;
    }

    private static void waitForMainLooper(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
