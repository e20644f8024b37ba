package corona;

import consumer.ResultConsumer;

/**
 * Turns a result into an install success notice.
 */
public final class InstallSuccessConsumer implements ResultConsumer {
    public final InstallListener listener;

    @Override // consumer.ResultConsumer
    public final void accept(Object obj) {
        InstallListener installListener = this.listener;
        // A non-Boolean argument fails this cast; the value is otherwise ignored.
        Boolean bool = (Boolean) obj;
        installListener.onSuccess();
    }

    public InstallSuccessConsumer(InstallListener installListener) {
        this.listener = installListener;
    }
}
