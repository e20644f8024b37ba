/*
 * Holds a sorted list of strings in a final field; the constructor rejects a null list through
 * Intrinsics before storing it.
 */
package ft.config;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FtSortedList {
    @NotNull
    public final List<String> sortedFtList;

    public FtSortedList(@NotNull List<String> sortedFtList) {
        Intrinsics.checkNotNullParameter(sortedFtList, "sortedFtList");
        this.sortedFtList = sortedFtList;
    }
}
