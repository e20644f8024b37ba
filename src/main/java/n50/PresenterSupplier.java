package n50;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;

import app.emit.WelviLioEmitHandler;
import app.welvilio.WelviLioParams;
import kotlin.jvm.functions.Function0;

/**
 * Creates the dialog's emit handler from its params on first use; a dialog without params gets
 * none.
 */
public final class PresenterSupplier implements Function0<WelviLioEmitHandler> {
    public final WelviLioDialogFragment fragment;

    public PresenterSupplier(WelviLioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WelviLioEmitHandler invoke() {
        WelviLioParams params = fragment.welviLioParams;
        return params != null ? new WelviLioEmitHandler(params, fragment) : null;
    }
}
