package pagelist;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import paging.LoadListener;

/** Forwards load events to its listeners and remembers whether a load has finished. */
public class FileManagerDelegateImpl {
    public final List<LoadListener> listeners = new CopyOnWriteArrayList<>();
    public boolean loaded;

    public void addListener(LoadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LoadListener listener) {
        listeners.remove(listener);
    }

    public void reset() {
        listeners.clear();
        loaded = false;
    }

    public void dispatchStartLoading(boolean firstPage, boolean fromLocal) {
        for (LoadListener listener : listeners) {
            listener.onStartLoading(firstPage, fromLocal);
        }
    }

    public void dispatchFinishLoading(boolean firstPage, boolean isRefresh) {
        loaded = true;
        for (LoadListener listener : listeners) {
            listener.onFinishLoading(firstPage, isRefresh);
        }
    }

    public void dispatchLoadError(boolean firstPage, Throwable e) {
        for (LoadListener listener : listeners) {
            listener.onError(firstPage, e);
        }
    }

    public void dispatchRefreshStateChanged(boolean refreshing) {
        for (LoadListener listener : listeners) {
            listener.onRefreshStateChanged(refreshing);
        }
    }
}
