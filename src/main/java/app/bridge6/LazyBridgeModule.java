package app.bridge6;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

/** A bridge module under a namespace whose service T is loaded when first asked for. */
public abstract class LazyBridgeModule<T> {
    @NonNull
    public abstract String getModuleNamespace();

    public abstract void loadAsync(@NonNull LoadCallback<T> loadCallback) throws IllegalAccessException, InvocationTargetException;

    /** Told once the service is loaded, or that loading failed. */
    public interface LoadCallback<T> {
        void onLoaded(T service);

        void onLoadFailed();
    }
}
