package presenter;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.plugin.qrcode.api.scan.QRScanFragmentV2;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import qrhost.ScanHost;
import qrscan.ScanResult;
import scheduler.AppSchedulers;

/**
 * While the page scans, reads the host camera's preview frames one at a time, off the main
 * thread, and publishes the first QR code found as the page's scan result.
 */
public class ScanDecodePresenter extends PresenterV2 {
    public QRScanFragmentV2 fragment;
    public boolean scanning;
    public final MultiFormatReader reader = new MultiFormatReader();
    private Disposable frameDisposable;

    @Override
    protected void onBind() {
        fragment = inject(QRScanFragmentV2.class);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        addDisposable(fragment.mScanStateSubject.subscribe(on -> {
            boolean wasScanning = scanning;
            scanning = on;
            if (on && !wasScanning) {
                requestFrame();
            }
        }));
    }

    public void requestFrame() {
        ScanHost host = fragment.getParentHost();
        Camera camera = host == null ? null : host.getCamera();
        if (!scanning || camera == null) {
            return;
        }
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            onFrame(data, size.width, size.height);
        });
    }

    public void onFrame(byte[] data, int width, int height) {
        if (frameDisposable != null) {
            frameDisposable.dispose();
        }
        frameDisposable = Observable.fromCallable(() -> decodeFrame(data, width, height))
                .subscribeOn(AppSchedulers.ASYNC)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(text -> {
                    if (!scanning) {
                        return;
                    }
                    if (text.isEmpty()) {
                        requestFrame();
                    } else {
                        fragment.mScanResultSubject.onNext(new ScanResult(text));
                    }
                }, error -> requestFrame());
    }

    /** The text of the frame's QR code, or "" when it shows none. */
    public synchronized String decodeFrame(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return "";
        } finally {
            reader.reset();
        }
    }

    @Override
    protected void onUnbind() {
        scanning = false;
        if (frameDisposable != null) {
            frameDisposable.dispose();
            frameDisposable = null;
        }
    }
}
