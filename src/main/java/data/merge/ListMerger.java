/*
 * Declares a generic contract for merging one list into another from a start index and size,
 * tagged with a source code; results come back as an Observable of Boolean, with per-step work
 * delegated to a MergeCallback registered through setListener.
 */
package data.merge;

import io.reactivex.Observable;

import java.util.List;

import photo.features.MergeResult;

import org.json.JSONObject;

public interface ListMerger<E> {

    /**
     * Hooks for building a JSON diff, checking availability, parsing a JSON response into a
     * MergeResult, and applying that result to the list.
     */
    public interface MergeCallback<E> {
        @org.jetbrains.annotations.Nullable
        JSONObject buildDiff(@org.jetbrains.annotations.NotNull List<E> list, @org.jetbrains.annotations.NotNull List<E> otherList, int start);

        boolean available();

        boolean mergeItems(@org.jetbrains.annotations.NotNull List<E> list, int start, @org.jetbrains.annotations.Nullable MergeResult mergeResult, int source);

        @org.jetbrains.annotations.Nullable
        MergeResult parseResponse(@org.jetbrains.annotations.Nullable JSONObject response, int start, int size, int source);
    }

    void setListener(@org.jetbrains.annotations.NotNull ListMerger.MergeCallback<E> callback);

    @org.jetbrains.annotations.NotNull
    Observable<Boolean> mergeList(@org.jetbrains.annotations.NotNull List<E> list, @org.jetbrains.annotations.NotNull List<E> otherList, int start, int size, int source);
}
