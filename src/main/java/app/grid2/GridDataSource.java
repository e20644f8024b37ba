/*
 * Backing store for a grid. Callers report the column and row count, then store and look up a
 * Disposable per position. findItem may return null, while putItem requires a non-null value.
 */
package app.grid2;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GridDataSource {
    /**
     * 同步宫格的宽、高
     */
    void updateSize(int columnCount, int rowCount);

    /**
     * 根据位置获取数据资源
     */
    @Nullable
    Disposable findItem(int position);

    /**
     * 存储数据资源
     */
    void putItem(int position, @NotNull Disposable unregister);

    @NotNull
    String getKey();
}
