package app.photodownload;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Hands the image download's shared frame list to the collector, so the frames land where the
 * builder and the cleanup look for them.
 */
public final class ListSupplier implements Callable<ArrayList> {
    public final ArrayList list;

    public ListSupplier(ArrayList list) {
        this.list = list;
    }

    @Override
    public ArrayList call() {
        return list;
    }
}
