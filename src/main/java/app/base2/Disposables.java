package app.base2;

import functions.Mapper;
import io.reactivex.disposables.Disposable;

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
}
