/*
 * Logs a gender choice as a click. The chosen gender goes into a params string under the key
 * "gender", and the element is marked with the action name CLICK_GENDER and type 1.
 */
package app.loginlog;

import app.base2.ParamsBuilder;
import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

public class GenderClickLogger {

    public static void logGenderClick(ClientContent.ContentPackage contentPackage,
            String gender) {
        if (PatchProxy.applyVoidTwoRefs(contentPackage, gender, null, GenderClickLogger.class, "2")) {
            return;
        }
        final ParamsBuilder params = ParamsBuilder.create();
        params.put("gender", gender);
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = "CLICK_GENDER";
        elementPackage.type = 1;
        // build() turns the collected key-value pairs into the string stored in params, so it has
        // to run after the last put.
        elementPackage.params = params.build();
        EventLogger.logClickEvent(1, elementPackage, contentPackage);
    }
}
