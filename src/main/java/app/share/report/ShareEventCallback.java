/*
 * Declares callbacks for share events, panel state entry and exit, executable op start and finish
 * at a row and column, action start and end, poster generation and view rendering. DefaultImpls
 * supplies Kotlin-style default arguments for two of them, then forwards to the interface method.
 */
package app.share.report;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.model.PanelState;
import postermodel.PosterModel;
import share.panel.ExecutableOp;

public interface ShareEventCallback {

    public static final class DefaultImpls {
        /**
         * Bit 16 marks the fifth argument, errorMsg, as omitted, so it becomes an empty string.
         * Every other argument is passed through unchanged, and handler is ignored.
         */
        public static void onPosterGenerateEvent$default(ShareEventCallback shareEventCallback, PosterModel posterInfo, long costMills, boolean tkSuccess, boolean isPosterSuccess, String errorMsg, int mask, Object handler) {
            String errorMsgOrDefault;
            if ((mask & 16) != 0) {
                errorMsgOrDefault = "";
            } else {
                errorMsgOrDefault = errorMsg;
            }
            shareEventCallback.onPosterGenerateEvent(posterInfo, costMills, tkSuccess, isPosterSuccess, errorMsgOrDefault);
        }

        /**
         * Bit 4 stands for the third argument, error, which then becomes an empty string.
         */
        public static void onTkViewRenderEvent$default(ShareEventCallback shareEventCallback, PanelState panelState, String status, String error, int mask, Object handler) {
            if ((mask & 4) != 0) {
                error = "";
            }
            shareEventCallback.onTkViewRenderEvent(panelState, status, error);
        }
    }

    void onEventBegin(@Nullable Object data);

    void onOpStart(@NotNull ExecutableOp executableOp, int row, int column);

    void onActionStart(@NotNull String type);

    void onEventUpdate(@Nullable Object data);

    void onPanelStateEnter(@NotNull PanelState panel_state);

    void onOpFinish(@NotNull ExecutableOp executableOp, int row, int column);

    void onPanelStateExit(@NotNull PanelState panel_state);

    void onEventEnd(@Nullable Object data);

    void onActionEnd(@NotNull String type);

    /**
     * errorMsg must be non-null; callers that omit it through DefaultImpls get an empty string
     * instead.
     */
    void onPosterGenerateEvent(@NotNull PosterModel posterInfo, long costMills, boolean tkSuccess, boolean isPosterSuccess, @NotNull String errorMsg);

    void onTkViewRenderEvent(@NotNull PanelState panel_state, @NotNull String status, @NotNull String error);
}
