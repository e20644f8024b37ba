/*
 * Contract of the memory, network and composite repositories: load resolves one model's entry,
 * prefetch2 fetches a batch, and save records requests with their results.
 */
package app.model.match;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DiffRepository {

    @NotNull
    Observable<PluginInfo2> load(@NotNull BitmapSupplier bitmapSupplier);

    @NotNull
    Observable<List<PluginInfo2>> prefetch2(@NotNull List<BitmapSupplier> list);

    void save(@NotNull List<BitmapSupplier> list, @NotNull List<PluginInfo2> list2);
}
