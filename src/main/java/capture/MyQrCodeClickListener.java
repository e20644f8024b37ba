package capture;

import android.view.View;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

/**
 * The capture page's "my QR code" entry: leaves the scanner for the page that shows the user's
 * own code, so the page closes with no result.
 */
public final class MyQrCodeClickListener implements View.OnClickListener {
    public final CaptureBaseFragment fragment;

    public MyQrCodeClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
