// Stands in for the IM signal SDK's handler of errors in pushed packet delivery: logs them.
package q40;

import com.kwai.chat.sdk.signal.KwaiSignalManager;

import app.logging3.LogHelper;
import io.reactivex.functions.Consumer;

public class SignalErrorHandler implements Consumer<Throwable> {
    private final KwaiSignalManager mManager;

    public SignalErrorHandler(KwaiSignalManager manager) {
        mManager = manager;
    }

    @Override
    public void accept(Throwable throwable) {
        LogHelper.errorTagged(mManager.TAG, "onRecvDs error: " + throwable);
    }
}
