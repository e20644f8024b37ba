/*
 * Logs an element event by building a ClientEvent.ElementPackage with a normalized name and a
 * fixed action code, then handing it to EventLogger.
 */
package app.eventlog;

import app.log.EventLogger;
import util.text2.StringUtils;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

public class ElementEventLogger {
    public static void logElement(String name) {
        // When PatchProxy reports the call as handled, nothing is logged.
        if (PatchProxy.applyVoidOneRefs(name, null, ElementEventLogger.class, "9")) {
            return;
        }
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.name = StringUtils.normalize(name);
        elementPackage.action = 802;
        EventLogger.log(2, elementPackage, null);
    }
}
