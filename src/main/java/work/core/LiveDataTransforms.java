/*
 * Builds a LiveData that carries the mapped values of a source and skips repeats, with mapping run
 * through the given TaskRunner's serial executor.
 */
package work.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import androidx.annotation.NonNull;

import app.task.executor.TaskRunner;

import androidx.arch.core.util.Function;

public class LiveDataTransforms {
    public static <In, Out> LiveData<Out> mapDistinct(@NonNull LiveData<In> liveData, @NonNull final Function<In, Out> itemMapper, @NonNull final TaskRunner taskExecutor) {
        // One lock per call, so each returned LiveData keeps its own last-value state.
        final Object lock = new Object();
        final MediatorLiveData<Out> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(liveData, new DistinctObserver(taskExecutor, lock, itemMapper, mediatorLiveData));
        return mediatorLiveData;
    }
}
