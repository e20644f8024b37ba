package wrapper;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Pair;

/**
 * Resolves a name for Eve to the URL configured under it: emits (name, url) and completes, or just
 * completes when no URL is configured.
 */
public final class NameOnSubscribe<T> implements ObservableOnSubscribe<Pair<String, String>> {
    private final String name;

    public NameOnSubscribe(String name) {
        this.name = name;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<String, String>> emitter) {
        String url = SwitchConfigManager.getInstance().getValue(name, String.class, "");
        if (url != null && !url.isEmpty()) {
            emitter.onNext(new Pair<>(name, url));
        }
        emitter.onComplete();
    }
}
