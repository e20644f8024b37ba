package baseutil;

import android.util.Log;

import com.velbeno.gifshow.util.LoadPolicy;

import app.base2.VideoEntry;
import app.base2.VideoLoader;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Loads a video plugin's entry under a load policy and hands it to a success callback; a failed
 * load is logged and the callback is not called.
 */
public final class PluginLoader {
    private PluginLoader() {
    }

    public static <T extends VideoEntry> Loading<T> load(Class<T> clazz, LoadPolicy policy) {
        return new Loading<>(VideoLoader.loadVideo(clazz, policy));
    }

    public static final class Loading<T> {
        public final Single<T> single;

        Loading(Single<T> single) {
            this.single = single;
        }

        public Disposable subscribeSuccess(Consumer<? super T> onSuccess) {
            return single.subscribe(onSuccess, error -> Log.w("PluginLoader", "plugin load failed", error));
        }

        public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
            return single.subscribe(onSuccess, onError);
        }
    }
}
