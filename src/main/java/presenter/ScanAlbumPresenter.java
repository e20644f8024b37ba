package presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import decode.BitmapDecoder;

import java.io.InputStream;

import qrscan.ScanResult;
import scan.MaskEvent;

/**
 * The scan page's album button: the QR code of a picked picture is the page's scan result; a
 * picture without one shows the unknown-code mask.
 */
public class ScanAlbumPresenter extends PresenterV2 {
    public static final int REQUEST_PICK_IMAGE = 0x5144;

    public QRScanFragmentV2 fragment;

    @Override
    protected void onBind() {
        fragment = inject(QRScanFragmentV2.class);
        View album = getRootView().findViewById(R.id.qr_scan_album);
        album.setOnClickListener(v -> pickPicture());
    }

    public void pickPicture() {
        if (!(getActivity() instanceof GifshowActivity)) {
            return;
        }
        GifshowActivity activity = (GifshowActivity) getActivity();
        activity.startActivityForCallback(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE,
                (requestCode, resultCode, data) -> {
                    if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
                        return;
                    }
                    String text = null;
                    try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                        text = BitmapDecoder.decode(BitmapFactory.decodeStream(in));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (text != null) {
                        fragment.mScanResultSubject.onNext(new ScanResult(text));
                    } else {
                        fragment.mShowMaskSubject.onNext(new MaskEvent(null, false));
                    }
                });
    }
}
