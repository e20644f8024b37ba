package capture;

import android.view.View;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

/**
 * The capture page's back button: closes the page.
 */
public final class LeftButtonClickListener implements View.OnClickListener {
    public final CaptureBaseFragment fragment;

    public LeftButtonClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
