/*
 * Builds a list of photos around the adapter's current item and passes a copy of it to an output
 * function. The constructor registers a data-set observer and a lifecycle listener on the adapter,
 * and each of them calls collect. As a result, the list is rebuilt whenever the adapter's data
 * changes or its onCreate fires. The list starts with the current photo, followed by the photos
 * after it and then the photos before it.
 */
package app.phototask;

import adapter.PhotoAdapter;

import android.database.DataSetObserver;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.EmptyLifecycleListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdjacentPhotoCollector {
    @NotNull
    public final PhotoAdapter<QPhoto> adapter;
    /**
     * How many positions to scan on each side of the current item; zero or less leaves only the
     * current photo in the list.
     */
    public final int neighborCount;

    @NotNull
    public final Function1<ArrayList<QPhoto>, Unit> output;

    @Nullable
    public QPhoto centerPhoto;

    /**
     * Working list reused by every collect call; it is cleared each time, so only the copy passed
     * to output survives.
     */
    @NotNull
    public List<QPhoto> photos;

    @NotNull
    public final DataSetObserver dataSetObserver;

    @NotNull
    public final EmptyLifecycleListener lifecycleListener;

    // Collects the current photo, then up to neighborCount photos after it and before it.
    public final void collect() {
        if (PatchProxy.applyVoid(this, AdjacentPhotoCollector.class, "1")) {
            return;
        }
        // The adapter's current position is mapped to a list index; if no photo sits there,
        // collect returns and keeps the previous list and centerPhoto.
        int currentIndex = adapter.toListIndex(adapter.getCurrentPosition());
        QPhoto photo = adapter.getItemAt(currentIndex);
        if (photo == null) {
            return;
        }
        int count = adapter.getListSize();
        this.centerPhoto = photo;
        this.photos.clear();
        this.photos.add(photo);
        int after = this.neighborCount;
        if (1 <= after) {
            int offset = 1;
            while (true) {
                // Offsets count even when an item is null, so a null slot uses up one step.
                // Example: index 5, size 7, neighborCount 3 scans position 6, then 4, 3, 2, giving
                // photos at 5, 6, 4, 3, 2.
                int position = currentIndex + offset;
                if (position >= count) {
                    break;
                }
                QPhoto nextPhoto = adapter.getItemAt(position);
                if (nextPhoto != null) {
                    this.photos.add(nextPhoto);
                }
                if (offset == after) {
                    break;
                } else {
                    offset++;
                }
            }
        }
        int before = this.neighborCount;
        if (1 <= before) {
            int offset = 1;
            while (true) {
                int position = currentIndex - offset;
                if (position < 0) {
                    break;
                }
                QPhoto previousPhoto = adapter.getItemAt(position);
                if (previousPhoto != null) {
                    this.photos.add(previousPhoto);
                }
                if (offset == before) {
                    break;
                } else {
                    offset++;
                }
            }
        }
        // A fresh copy is passed out so the receiver is not affected when photos is cleared on the
        // next run.
        this.output.invoke(new ArrayList<>(this.photos));
    }

    public AdjacentPhotoCollector(@NotNull PhotoAdapter<QPhoto> adapter, int neighborCount, @NotNull Function1<? super ArrayList<QPhoto>, Unit> output) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(output, "output");
        this.adapter = adapter;
        this.neighborCount = neighborCount;
        this.output = (Function1<ArrayList<QPhoto>, Unit>) (Function1) output;
        this.photos = new ArrayList();
        this.dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                AdjacentPhotoCollector.this.collect();
            }
        };
        this.lifecycleListener = new EmptyLifecycleListener() {
            @Override
            public void onCreate() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                AdjacentPhotoCollector.this.collect();
            }
        };
        adapter.addDataSetObserver(this.dataSetObserver);
        adapter.addLifecycleListener(this.lifecycleListener);
    }
}
