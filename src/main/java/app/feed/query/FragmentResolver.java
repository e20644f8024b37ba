/*
 * Strategy that derives a value of type T from a Fragment and may return null.
 */
package app.feed.query;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @param <T>解析结果类型
 */
public interface FragmentResolver<T> {
  @Nullable
  T resolve(@NotNull Fragment fragment);
}
