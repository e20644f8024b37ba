/*
 * Forwards the inner switcher's first source into the shared subject. Every Single handed out
 * earlier by fetchSource that is still subscribed resolves with this one source.
 */
package app.playsource;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import app.rx.Consumer2;

public final class SwitcherResultConsumer implements Consumer2<PlaySourceSwitcher.PlaySource> {
    public final MockBestEffortSwitcher switcher;

    public SwitcherResultConsumer(MockBestEffortSwitcher mockBestEffortSwitcher) {
        this.switcher = mockBestEffortSwitcher;
    }

    @Override // app.rx.Consumer2
    public final void accept(PlaySourceSwitcher.PlaySource playSource) {
        this.switcher.subject.onNext(playSource);
    }
}
