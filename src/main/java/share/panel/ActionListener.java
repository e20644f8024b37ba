package share.panel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import panel.PanelConfig.ItemInfo;

/**
 * Receives start and failure per item. getRetryCount picks a retry count from the failure, which
 * may be null.
 */
@Metadata
public interface ActionListener<T extends ShareConfiguration> {
    int getRetryCount(@Nullable Throwable th);

    void onFailure(@NotNull T t, @NotNull ItemInfo itemInfo, @Nullable Throwable th);

    void onStart(@NotNull T t, @NotNull ItemInfo itemInfo);

    default void onActionStart(@NotNull T t, @NotNull ItemInfo itemInfo) {
        onStart(t, itemInfo);
    }

    default void onActionEnd(@NotNull T t, @NotNull ItemInfo itemInfo, @Nullable Throwable th) {
        onFailure(t, itemInfo, th);
    }

    final class DefaultImpls {}
}
