/*
 * Logs show and click events for the photo function button through a shared singleton. Each call
 * first lets the PatchProxy hook take over. It then builds a Bundle that carries the show or click
 * type, plus plc_id only when one is given. It sends the event with common params that come from
 * the activity and a PageInfo for pageName. The static helpers forward to an instance and always
 * drop plcId.
 */
package app.melderio.player;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.evmero.EvmeroClient;
import com.kwai.robust.PatchProxy;

import kanasevent.BundleConverter;
import kanasevent.ClickEvent;
import kanasevent.CommonParams;
import kanaslog.PageInfo;
import kanasevent.ShowEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MeldeRioPhotoLogger {
    @NotNull
    public static final MeldeRioPhotoLogger INSTANCE = new MeldeRioPhotoLogger();

    public final void reportButtonShow(@NotNull Activity activity, @NotNull String pageName, @NotNull String showType, @Nullable String plcId) {
        // When PatchProxy reports the call as handled, the method returns early and no event is
        // built or logged.
        if (PatchProxy.applyVoidFourRefs(activity, pageName, showType, plcId, this, MeldeRioPhotoLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(showType, "showType");
        Bundle extParams = new Bundle();
        extParams.putString("show_type", showType);
        // A null or empty plcId leaves plc_id out of the params. It is never sent as an empty
        // value.
        if (plcId != null && plcId.length() > 0) {
            extParams.putString("plc_id", plcId);
        }
        // The show event converts the Bundle with BundleConverter.toParams before it is built,
        // while the click event passes the Bundle straight to params.
        EvmeroClient.get().logShowEvent(ShowEvent.builder().action("MELDERIO_PHOTO_FUNCTION_BUTTON").params(BundleConverter.toParams(extParams)).build(), CommonParams.get().create(activity, PageInfo.builder().page(pageName).build()));
    }

    /**
     * Ignores plcId, mask and handler, and always logs without plc_id.
     */
    public static void reportButtonShowWithDefaults(MeldeRioPhotoLogger photoLogger, Activity activity, String pageName, String showType, String plcId, int mask, Object handler) {
        photoLogger.reportButtonShow(activity, pageName, showType, null);
    }

    public final void reportButtonClick(@NotNull Activity activity, @NotNull String pageName, @NotNull String clickType, @Nullable String plcId) {
        // The same PatchProxy early return as reportButtonShow, keyed "3" instead of "2".
        if (PatchProxy.applyVoidFourRefs(activity, pageName, clickType, plcId, this, MeldeRioPhotoLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(clickType, "clickType");
        Bundle extParams = new Bundle();
        extParams.putString("click_type", clickType);
        if (plcId != null && plcId.length() > 0) {
            extParams.putString("plc_id", plcId);
        }
        // The click event always uses type 10, status 1 and direction 1, under the same action
        // string as the show event.
        EvmeroClient.get().logClickEvent(ClickEvent.builder().action("MELDERIO_PHOTO_FUNCTION_BUTTON").type(10).status(1).direction(1).params(extParams).build(), CommonParams.get().create(activity, PageInfo.builder().page(pageName).build()));
    }

    /**
     * Like the show variant, this ignores plcId, mask and handler and always logs without plc_id.
     */
    public static void reportButtonClickWithDefaults(MeldeRioPhotoLogger photoLogger, Activity activity, String pageName, String clickType, String plcId, int mask, Object handler) {
        photoLogger.reportButtonClick(activity, pageName, clickType, null);
    }

    /**
     * A static shortcut that goes through INSTANCE and passes a null plcId, so no plc_id is ever
     * attached.
     */
    public static void reportButtonClick(Activity activity, String pageName, String clickType) {
        INSTANCE.reportButtonClick(activity, pageName, clickType, null);
    }
}
