/*
 * Service contract that sends Context-bound events, carrying either two strings or an EventData
 * payload, with a separate async variant for the payload form.
 */
package app.feed.contract;

import android.content.Context;

import plugin3.Service2;

import event.EventData;

/**
 * 上下文事件发送接口
 */
public interface ContextEventSender extends Service2 {
    void sendEvent(Context context, int param, String param3, String param4);

    void sendEventWithData(Context context, int param, EventData eventData);

    void sendEventWithDataAsync(Context context, int param, EventData eventData);
}
