package app.hybrid;

import io.reactivex.functions.Consumer;

/** Takes the items of a chain whose caller waits only for its end. */
public final class ServiceManager implements Consumer<Object> {
    public static final ServiceManager INSTANCE = new ServiceManager();

    private ServiceManager() {
    }

    @Override
    public void accept(Object item) {
    }
}
