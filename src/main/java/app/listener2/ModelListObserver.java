package app.listener2;

/**
 * Lets listeners subscribe to changes in a list of models.
 */
public interface ModelListObserver<MODEL extends model.DataItem> {
    /**
     * {@link observer.DataListener DataListener} a listener for changes model's current state.
     */
    void register(@androidx.annotation.NonNull observer.DataListener<MODEL> listener);

    /**
     * Takes the same listener instance that was registered.
     */
    void unregister(@androidx.annotation.NonNull observer.DataListener<MODEL> listener);
}
