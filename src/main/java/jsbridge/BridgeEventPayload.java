package jsbridge;

/** An event type that MainEventSubscriberIndex lists for JsNativeEventCommunication; nothing posts it. */
public class BridgeEventPayload {
}
