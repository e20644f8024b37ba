package app.base2;

import functions.Mapper;
import io.reactivex.disposables.Disposable;

import java.util.function.Consumer;

public class Disposables {

    /**
     * Accepts null, and skips disposables that are already disposed.
     */
    public static final void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The old disposable is disposed first, then the mapper is called with null.
     */
    public static final Disposable disposeAndThen(Disposable disposable,
                                                  Mapper<Void, Disposable> function) {
        dispose(disposable);
        return function.apply(null);
    }

    /**
     * The old disposable is disposed first; then a new one is handed to the function, which
     * disposes it when its work is done, and returned.
     */
    public static final Disposable disposeAndThen(Disposable disposable, Consumer<Disposable> function) {
        dispose(disposable);
        Disposable next = io.reactivex.disposables.Disposables.empty();
        function.accept(next);
        return next;
    }
}
