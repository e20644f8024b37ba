package share.panel;

import kotlin.Metadata;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import panel.PanelConfig.ItemInfo;

/**
 * Unit of work carrying its task info and optional extra string pairs.
 */
@Metadata
public interface ExecutableOp {
    void execute();

    @Nullable
    Map<String, String> getExtraInfo();

    @NotNull
    ItemInfo getTaskInfo();

    @NotNull
    default ItemInfo getElement() {
        return getTaskInfo();
    }
}
