/*
 * Declares the contract a card action handler fulfils: onEmit acts on a card directly,
 * handleWithParams acts on a card with prepared WelviLioParams and an optional dialog, and
 * createParams builds those parameters. DefaultImpls holds shared bodies that implementing classes
 * delegate to. The main one is createParams, which converts the card's launch parameters into a
 * WelviLioParams.
 */
package welvilio.action;

import android.app.Activity;

import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.UnsupportedEncodingException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import krn.bridge.DelegatingKrnBridge;
import card.CardInfo;
import app.koi.launch.LaunchParams;
import app.welvilio.WelviLioParams;
import kotlin.jvm.internal.Intrinsics;

public interface EmitHandler {
    @NotNull
    Companion Companion = EmitHandler.Companion.$$INSTANCE;

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
    }

    public static final class DefaultImpls {

        /**
         * The default body does nothing beyond the patch hook and the null check on emitData.
         */
        public static void onEmit(@NotNull EmitHandler emitHandler, @NotNull CardInfo emitData) {
            if (PatchProxy.applyVoidTwoRefs(emitHandler, emitData, null, DefaultImpls.class, "2")) {
                return;
            }
            Intrinsics.checkNotNullParameter(emitData, "emitData");
        }

        @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
        @NotNull
        public static WelviLioParams createParams(@NotNull EmitHandler emitHandler, @NotNull CardInfo emitData) {
            Intrinsics.checkNotNullParameter(emitData, "emitData");
            WelviLioParams welviLioParams = new WelviLioParams();
            Activity activityAt = DelegatingKrnBridge.INSTANCE.getActivityAt(emitData.mViewTag);
            // Any activity that is not a GifshowActivity becomes null, so the cast below cannot
            // fail.
            if (!(activityAt instanceof GifshowActivity)) {
                activityAt = null;
            }
            LaunchParams launchParams = emitData.mLaunchParams;
            // Without launch parameters the returned WelviLioParams stays as freshly constructed,
            // with no activity, source or author set.
            if (launchParams != null) {
                welviLioParams.setActivity((GifshowActivity) activityAt);
                WelviLioSourceType welviLioSourceType = null;
                // A null source makes the not-null check throw, and a non-numeric one makes
                // parseInt throw. Both land in the catch and fall back to nameOf(0), so "abc"
                // gives the same result as "0".
                try {
                    String source = launchParams.getSource();
                    Intrinsics.checkNotNullExpressionValue(source, "source");
                    welviLioSourceType = WelviLioSourceType.nameOf(Integer.parseInt(source));
                } catch (Exception unused) {
                    welviLioSourceType = WelviLioSourceType.nameOf(0);
                }
                welviLioParams.setSource(welviLioSourceType);
                // Half screen exactly when isFullScreen() returns 0; any other value, such as 1,
                // means full screen.
                welviLioParams.setHalf(launchParams.isFullScreen() == 0);
                welviLioParams.setShareId(launchParams.getShareId());
                welviLioParams.setLiveStreamId(launchParams.getLiveStreamId());
                welviLioParams.setFansGroupsV2(true);
                // The author is rebuilt from the author id and header URL in the launch
                // parameters, with empty strings for the other two text fields.
                welviLioParams.setAuthorUser(new User(launchParams.getAuthorId(), "", "", launchParams.getHeaderUrl(), null));
            }
            return welviLioParams;
        }
    }

    /**
     * welviLioDialogFragment may be null, so handlers must check it before use.
     */
    void handleWithParams(@NotNull CardInfo cardInfo, @NotNull WelviLioParams welviLioParams, @Nullable WelviLioDialogFragment welviLioDialogFragment) throws UnsupportedEncodingException;

    void onEmit(@NotNull CardInfo cardInfo) throws UnsupportedEncodingException;

    @kotlin.Deprecated(message = "后续会尽可能删掉该方法。 不建议业务方继续调用")
    @NotNull
    WelviLioParams createParams(@NotNull CardInfo cardInfo);
}
