package com.velbeno.plugin.qrcode.api.zxing.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velbeno.gifshow.activity.GifshowActivity;

import decode.BitmapDecoder;

import java.io.InputStream;

/**
 * The capture page's album button: the user picks a picture, and its QR code is handled like a
 * scanned one; a picture without a code shows the unknown-code mask.
 */
public final class RightButtonClickListener implements View.OnClickListener {
    public static final int REQUEST_PICK_IMAGE = 0x5143;

    public final CaptureBaseFragment fragment;

    public RightButtonClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!(fragment.getActivity() instanceof GifshowActivity)) {
            return;
        }
        GifshowActivity activity = (GifshowActivity) fragment.getActivity();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForCallback(pick, REQUEST_PICK_IMAGE, (requestCode, resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                return;
            }
            String text = null;
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                fragment.barcodeBitmap = bitmap;
                text = BitmapDecoder.decode(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (text != null) {
                fragment.handleQRCodeResult(text, true);
            } else {
                fragment.showUnknownCodeContent(null, false);
            }
        });
    }
}
