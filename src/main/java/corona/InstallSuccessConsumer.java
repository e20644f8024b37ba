/*
 * RxJava Consumer that calls the listener's onSuccess for each value it accepts; the value is cast
 * to Boolean, and its content is otherwise ignored.
 */
package corona;

import io.reactivex.functions.Consumer;

public final class InstallSuccessConsumer implements Consumer {
    public final InstallListener listener;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        InstallListener installListener = this.listener;
        Boolean bool = (Boolean) obj;
        installListener.onSuccess();
    }

    public InstallSuccessConsumer(InstallListener installListener) {
        this.listener = installListener;
    }
}
