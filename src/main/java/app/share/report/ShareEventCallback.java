package app.share.report;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.model.PanelState;
import postermodel.PosterModel;
import share.panel.ExecutableOp;

/**
 * Receives share flow stages as paired calls: begin/end, op start/finish, action start/end and
 * panel enter/exit, plus poster and view render events.
 */
public interface ShareEventCallback {

    public static final class DefaultImpls {
        /**
         * Only bit 16 is checked. It stands for the fifth argument, which then becomes an empty
         * string.
         */
        public static void onPosterGenerateEvent$default(ShareEventCallback shareEventCallback, PosterModel posterInfo, long j, boolean z, boolean z2, String str, int i, Object obj) {
            String str2;
            if ((i & 16) != 0) {
                str2 = "";
            } else {
                str2 = str;
            }
            shareEventCallback.onPosterGenerateEvent(posterInfo, j, z, z2, str2);
        }

        /**
         * Bit 4 stands for the third argument, str2, which then becomes an empty string.
         */
        public static void onTkViewRenderEvent$default(ShareEventCallback shareEventCallback, PanelState panelState, String str, String str2, int i, Object obj) {
            if ((i & 4) != 0) {
                str2 = "";
            }
            shareEventCallback.onTkViewRenderEvent(panelState, str, str2);
        }
    }

    void onEventBegin(@Nullable Object obj);

    void onOpStart(@NotNull ExecutableOp executableOp, int i, int i2);

    void onActionStart(@NotNull String str);

    void onEventUpdate(@Nullable Object obj);

    void onPanelStateEnter(@NotNull PanelState panel_state);

    void onOpFinish(@NotNull ExecutableOp executableOp, int i, int i2);

    void onPanelStateExit(@NotNull PanelState panel_state);

    void onEventEnd(@Nullable Object obj);

    void onActionEnd(@NotNull String str);

    void onPosterGenerateEvent(@NotNull PosterModel posterInfo, long j, boolean z, boolean z2, @NotNull String str);

    void onTkViewRenderEvent(@NotNull PanelState panel_state, @NotNull String str, @NotNull String str2);
}
