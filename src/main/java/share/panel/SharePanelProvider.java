/*
 * Interface for a panel source. It says which channels it serves, builds ExecutableOp placeholders
 * for a panel item from the share data and configuration, and may publish later placeholder
 * updates.
 */
package share.panel;

import java.util.List;

import io.reactivex.Observable;
import panel.PanelConfig.ItemInfo;
import model.ShareEventData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

public interface SharePanelProvider<TConf extends ShareConfiguration> {
    @NotNull
    Default DEFAULT = Default.INSTANCE;

    public boolean supportsChannel(@Nullable String channel);

    @Nullable
    public Observable<PlaceHolderUpdate> getUpdatedPlaceHolders();

    @NotNull
    public List<ExecutableOp> createPlaceHolders(@Nullable Observable<ShareEventData> shareData, @NotNull TConf conf, @NotNull ItemInfo element) throws JSONException;

    /**
     * Default alias that forwards to supportsChannel; with createOperations below, implementers
     * only write the abstract methods.
     */
    default boolean supports(@Nullable String channel) {
        return supportsChannel(channel);
    }

    @NotNull
    default List<ExecutableOp> createOperations(@Nullable Observable<ShareEventData> shareData, @NotNull TConf conf, @NotNull ItemInfo element) throws JSONException {
        return createPlaceHolders(shareData, conf, element);
    }

    /**
     * Empty singleton behind the DEFAULT constant; it holds no state and has no behavior.
     */
    public static final class Default {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
