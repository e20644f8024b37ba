package corona;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.multisource.switcher.FetchReason;
import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.SingleEmitter;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the state for one photo's content SDK session.
 */
public final class CoronaContentHelper {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Weak, so this helper does not keep the player alive.
     */
    @Nullable
    public WeakReference<IWaynePlayer> playerRef;
    /**
     * Stays null until a plugin install succeeds and creates the SDK.
     */
    @Nullable
    public Object sdkInstance;
    @NotNull
    public QPhoto photo;

    public CoronaContentHelper(@NotNull QPhoto photo) {
        // Rejects a null photo up front.
        NullChecks.checkParameter(photo, "mPhoto");
        this.photo = photo;
    }

    // Installs corona_base_plugin; once installed, the SDK it creates hands the play source to the emitter.
    public final void installCoronaPlugin(@NotNull SingleEmitter<PlaySourceSwitcher.PlaySource> emitter) {
        new InstallTask(new CoronaInstallListener(this, emitter)).call();
    }

    // The content SDK takes no error report here, so the reason of a refetch is only logged.
    public final void handleFetchReason(@Nullable FetchReason reason) {
        Companion.log("fetch source again, reason " + reason);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Every message goes through ZalveRixLogger under the tag CoronaZalveRixHelper.
         */
        public final void log(@NotNull String content) {
            if (!PatchProxy.applyVoidOneRefs(content, this, Companion.class, "1")) {
                NullChecks.checkParameter(content, "content");
                ZalveRixLogger.instance.log("CoronaZalveRixHelper", content);
            }
        }
    }
}
