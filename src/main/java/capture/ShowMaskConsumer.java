package capture;

import com.velbeno.plugin.qrcode.api.zxing.fragment.CaptureBaseFragment;

import io.reactivex.functions.Consumer;
import scan.MaskEvent;

/**
 * A result that no handler understood is shown over the preview, in the unknown-code mask.
 */
public final class ShowMaskConsumer implements Consumer<MaskEvent> {
    public final CaptureBaseFragment fragment;

    public ShowMaskConsumer(CaptureBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(MaskEvent event) {
        fragment.showUnknownCodeContent(event.mContent, event.mZoomOut);
    }
}
