/*
 * Logs a click on an element described by a name, type and action, which are copied into a fresh
 * element package and sent with the caller's content package as a click event.
 */
package app.loginlog;

import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

public class ElementEventLogger {

    public static void logElementEvent(String name, int type, int action,
                                       ClientContent.ContentPackage contentPackage) {
        if (PatchProxy.isSupport(ElementEventLogger.class) &&
                PatchProxy.applyVoidFourRefs(name, Integer.valueOf(type),
                        Integer.valueOf(action), contentPackage, null, ElementEventLogger.class,
                        "3")) {
            return;
        }
        final ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.name = name;
        elementPackage.type = type;
        elementPackage.action = action;
        // Type and action come straight from the caller. ThirdPartyBindLogger, for example, passes
        // type 3 and action 826 with an empty name. The content package is forwarded as given.
        EventLogger.logClickEvent(1, elementPackage, contentPackage);
    }
}
