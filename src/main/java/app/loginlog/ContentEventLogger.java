/*
 * Records a task event for a content package: a log item is built from the caller's event type and
 * the fixed page value 30316, given the package, and handed to EventLogger.
 */
package app.loginlog;

import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;

import app.logitem.LogItemB;

public class ContentEventLogger {

    public static void logContentEvent(ClientContent.ContentPackage contentPackage,
            int taskResultEventType) {
        if (PatchProxy.applyVoidObjectInt(ContentEventLogger.class, "3", (Object) null,
                contentPackage, taskResultEventType)) {
            return;
        }
        final LogItemB logItem = LogItemB.createWithPage(taskResultEventType, 30316);
        logItem.setContentPackage(contentPackage);
        EventLogger.logTaskEvent(logItem);
    }
}
