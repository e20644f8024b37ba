// Stands in for the device-fingerprint SDK's device-id request: with no fingerprint service here it reports an error.
package dfpcore;

import com.kuaishou.dfp.ResponseDidCallback;

import util.task.PriorityTask;

public final class DidRequestTask implements PriorityTask<DidRequestTask> {
    private final DfpSession session;
    private final ResponseDidCallback callback;

    public DidRequestTask(DfpSession session, ResponseDidCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public int compareTo(DidRequestTask other) {
        return 0;
    }

    @Override
    public void run() {
        callback.onError(-1, "no device-fingerprint service");
    }
}
