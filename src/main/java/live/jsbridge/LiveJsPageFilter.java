/*
 * Single-method predicate that decides whether a command target is accepted.
 */
package live.jsbridge;

import org.jetbrains.annotations.NotNull;

public interface LiveJsPageFilter {
    // 接收目标对象
    boolean accept(@NotNull LiveJsCommandTarget target);
}
