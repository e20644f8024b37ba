/*
 * Builds client click events from element details and sends them through EventLogger. logClick
 * fills fixed defaults and delegates to logElementEvent, which packs the fields into an
 * ElementPackage, wraps it in a ClickEvent with direction 0 and the given event type, and logs it.
 * Two PatchProxy checks let either the whole call or only the click-event step be taken over.
 */
package app.log.element;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import app.log.EventLogger;

import util.text2.StringUtils;

/**
 * 元素日志记录器
 */
public class ElementLogger {

    /**
     * 记录点击事件
     *
     * @param name 点击元素名称
     * @param action 动作类型
     */
    public static void logClick(String name, int action) {
        if (PatchProxy.applyVoidObjectInt(ElementLogger.class, "2", null, name, action)) {
            return;
        }
        // For logClick("share", 4) this logs event type 1, element type 1, status 0, index 0 and
        // value 0.0, with the caller's name and action 4.
        logElementEvent(1, action, 1, 0, name, 0, 0.0);
    }

    /**
     * 记录元素事件
     *
     * @param eventType 事件类型
     * @param action 动作类型
     * @param elementType 元素类型
     * @param status 状态
     * @param name 元素名称
     * @param index 元素索引
     * @param value 元素值
     */
    public static void logElementEvent(
            int eventType,
            int action,
            int elementType,
            int status,
            String name,
            int index,
            double value) {
        if (PatchProxy.isSupport(ElementLogger.class) && PatchProxy.applyVoid(
                new Object[]{
                        Integer.valueOf(eventType),
                        Integer.valueOf(action),
                        Integer.valueOf(elementType),
                        Integer.valueOf(status),
                        name,
                        Integer.valueOf(index),
                        Double.valueOf(value)},
                null,
                ElementLogger.class,
                "5")) {
            return;
        }

        // The package is filled before the second PatchProxy check, because that check receives it
        // as an argument.
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action = action;
        elementPackage.type = elementType;
        elementPackage.status = status;
        elementPackage.name = name;
        elementPackage.index = index;
        elementPackage.value = value;

        String entityId = "";
        // The click-event step runs only when PatchProxy does not handle it; the array passes the
        // entity id, event type, 0, the package, two nulls and false.
        if (!PatchProxy.isSupport(ElementLogger.class) ||
                !PatchProxy.applyVoid(
                        new Object[]{entityId, Integer.valueOf(eventType), Integer.valueOf(0), elementPackage, null, null, Boolean.FALSE},
                        null,
                        ElementLogger.class,
                        "6")) {

            ClientEvent.ClickEvent clickEvent = new ClientEvent.ClickEvent();
            clickEvent.direction = 0;
            clickEvent.type = eventType;
            clickEvent.elementPackage = elementPackage;

            if (!StringUtils.isEmpty(entityId)) {
                clickEvent.extraMessage = entityId;
            }

            // Per the exception message, events with a urlPackage belong to a different logging
            // call; here a set urlPackage aborts with a RuntimeException before anything is
            // logged.
            if (clickEvent.urlPackage != null) {
                throw new RuntimeException("如果要使用非currentUrl上报clickEvent，请使用Logger.logClickEvent");
            }

            EventLogger.logEvent(clickEvent, false, null);
        }
    }
}
