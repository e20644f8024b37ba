/*
 * Logs a click on the risk notice popup as an element event under a fixed id. The clicked area and
 * the type are sent as JSON params.
 */
package app.loginlog;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.base2.ParamsBuilder;

public class RiskNoticePopupReporter {

    public static void reportRiskNoticeClick(boolean isConfirm, GifshowActivity gifshowActivity, int type) {
        // The body runs when PatchProxy is unsupported or did not handle the call; the activity
        // goes only to PatchProxy.
        if (!PatchProxy.isSupport(RiskNoticePopupReporter.class) || !PatchProxy.applyVoidThreeRefs(Boolean.valueOf(isConfirm), gifshowActivity, Integer.valueOf(type), null, RiskNoticePopupReporter.class, "1")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            ClientEvent.ClickEvent clickEvent = new ClientEvent.ClickEvent();
            clickEvent.elementPackage = elementPackage;
            elementPackage.action2 = "RISK_NOTICE_POPUP";

            // isConfirm true gives confirm, and false gives cancel.
            String clickArea = isConfirm ? "confirm" : "cancel";


            ParamsBuilder builder = ParamsBuilder.create();
            builder.putString("click_area", clickArea);
            builder.putNumber("type", type);

            elementPackage.params = builder.toJsonString();
            // The call passes the fixed id "2699181" and the element package, with 1 as its
            // numeric argument and null for the rest.
            EventLogger.logElementEventWithId("2699181", null, 1, elementPackage, null, null);
        }
    }
}
