package webview;

/** An event type that MainEventSubscriberIndex lists for the web view activity; nothing posts it. */
public class BridgeModuleManager {
}
