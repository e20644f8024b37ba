// Stands in for the IM signal SDK's reconnect after the link service died.
package q40;

import com.kwai.chat.sdk.signal.KwaiSignalManager;

public class ReconnectRunnable implements Runnable {
    private final KwaiSignalManager mManager;

    public ReconnectRunnable(KwaiSignalManager manager) {
        mManager = manager;
    }

    @Override
    public void run() {
        mManager.initLink();
    }
}
