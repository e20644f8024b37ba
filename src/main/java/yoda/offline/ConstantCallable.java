/*
 * Callable that returns on every call the same list it was constructed with, unchanged, so a fixed
 * list can serve as a Callable source.
 */
package yoda.offline;

import offline.OfflinePackageRequestInfo;

import java.util.List;
import java.util.concurrent.Callable;

public final class ConstantCallable<V> implements Callable<List<? extends OfflinePackageRequestInfo>> {
    public final List items;

    public ConstantCallable(List items) {
        this.items = items;
    }

    @Override
    public List<OfflinePackageRequestInfo> call() {
        return this.items;
    }
}
