package capture;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import io.reactivex.functions.Consumer;
import logging.Logger;

/**
 * The loading dialog of a scan result failed to show: the failure is logged.
 */
public final class DialogErrorConsumer implements Consumer<Throwable> {
    public final CaptureBaseFragment fragment;

    public DialogErrorConsumer(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.log("QRCODE_PLUGIN", "CaptureBaseFragment-loading " + throwable);
    }
}
