package app.album.viewmodel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import media.MediaItem;

/**
 * The paths of the given items whose files are no longer on disk.
 */
public final class AbsentFileCallable<T extends MediaItem> implements Callable<List<String>> {
    public final List<T> items;

    public AbsentFileCallable(List<T> items) {
        this.items = items;
    }

    @Override
    public List<String> call() {
        List<String> absent = new ArrayList<>();
        for (T item : items) {
            if (!new File(item.getPath()).exists()) {
                absent.add(item.getPath());
            }
        }
        return absent;
    }
}
