package com.velbeno.gifshow.log;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;

import java.util.List;

import app.log.LogSession;
import app.log.PageLogContext;
import app.logitem.LogItemB;

/**
 * The app's event log service (ServiceLocator id 1261527171): the session and page it logs
 * under, and the events it takes. Calls without the flag pass false, as EventLogUtils does.
 */
public interface LogManager {
    String getSessionId();

    LogSession getSession();

    String getCurrentPage();

    void checkCurrentPage();

    String getPageInfo();

    String getPageParam(String key, String subKey);

    String getCommonLogContext();

    List getKeyInfoList();

    void setCurrentUrlPackage(ClientEvent.UrlPackage urlPackage);

    void log(LogItemB logItem);

    void logStatPackage(ClientStat.StatPackage statPackage, boolean realTime);

    default void logStatPackage(ClientStat.StatPackage statPackage) {
        logStatPackage(statPackage, false);
    }

    void logClickEvent(ClientEvent.ClickEvent event, boolean active);

    default void logClickEvent(ClientEvent.ClickEvent event) {
        logClickEvent(event, false);
    }

    // The event id, page context and the three extra slots are carried by the event itself here.
    default void logClickEvent(String eventId, ClientEvent.ClickEvent event, PageLogContext context, boolean active, Object extra1, Object extra2, Object extra3) {
        logClickEvent(event, active);
    }

    void logShowEvent(ClientEvent.ShowEvent event, boolean active);

    default void logShowEvent(ClientEvent.ShowEvent event) {
        logShowEvent(event, false);
    }

    default void logShowEvent(String eventId, ClientEvent.ShowEvent event, PageLogContext context, boolean active, Object extra1, Object extra2, Object extra3) {
        logShowEvent(event, active);
    }

    void logCustomEvent(String eventName, String key, String value);

    default void logCustomEvent(String key, String value) {
        logCustomEvent("", key, value);
    }

    void logCustomEvent(String key, String value, int type);
}
