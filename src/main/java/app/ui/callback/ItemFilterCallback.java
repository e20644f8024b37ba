/*
 * Generic callback pair for filtering items of type T before acting on them.
 */
package app.ui.callback;

import androidx.annotation.NonNull;

public interface ItemFilterCallback<T> {
    /**
     * 判断当前Item是否满足
     * @param item target
     */
    boolean matches(@NonNull T item);

    /**
     * 对满足条件的Item进行处理
     */
    void handle(@NonNull T item);
}
