/*
 * Logs one exposure event for the follow-login entrance card. The entrance type is sent as JSON
 * params through a LogRequestBuilder of type 6, and callers use the shared INSTANCE.
 */
package app.loginlog;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.base2.ParamsBuilder;

import org.jetbrains.annotations.NotNull;

import taskevent.LogRequestBuilder;

public final class FollowLoginEntranceReporter {
    @NotNull
    public static final FollowLoginEntranceReporter INSTANCE = new FollowLoginEntranceReporter();

    public final void reportEntranceExposure(@NotNull String entranceType) {
        // The body is skipped when PatchProxy reports that it handled the call.
        if (PatchProxy.applyVoidOneRefs(entranceType, this, FollowLoginEntranceReporter.class, "1")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "FOLLOW_LOGIN_ENTRANCE_AREA_CARD";
        ParamsBuilder params = ParamsBuilder.create();
        params.putString("login_entrance_type", entranceType);
        elementPackage.params = params.toJsonString();
        // The builder carries only the type and the element package.
        EventLogger.logEvent(new LogRequestBuilder().setType(6).setElementPackage(elementPackage));
    }
}
