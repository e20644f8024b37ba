package clicks;

import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Click bindings that end with a Disposable.
 */
public final class ImageDelegate {
    private ImageDelegate() {
    }

    public static Disposable bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return Disposables.fromAction(() -> view.setOnClickListener(null));
    }
}
