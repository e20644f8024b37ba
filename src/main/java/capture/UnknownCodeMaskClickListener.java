package capture;

import android.view.View;

import com.kwai.ksquan.R;
import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

/**
 * A tap on the unknown-code mask hides it and scans again.
 */
public final class UnknownCodeMaskClickListener implements View.OnClickListener {
    public final CaptureBaseFragment fragment;

    public UnknownCodeMaskClickListener(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.unknownCodeMask.setVisibility(View.GONE);
        if (fragment.captureHandler != null) {
            fragment.captureHandler.sendEmptyMessage(R.id.restart_preview);
        }
    }
}
