/*
 * Forwards the inner switcher's first-source error into the shared subject. Singles from
 * fetchSource that are still waiting fail with it, and the subject is terminated afterwards.
 */
package app.playsource;

import app.rx.Consumer2;

public final class SwitcherErrorConsumer implements Consumer2<Throwable> {
    public final MockBestEffortSwitcher switcher;

    public SwitcherErrorConsumer(MockBestEffortSwitcher mockBestEffortSwitcher) {
        this.switcher = mockBestEffortSwitcher;
    }

    @Override // app.rx.Consumer2
    public final void accept(Throwable throwable) {
        this.switcher.subject.onError(throwable);
    }
}
