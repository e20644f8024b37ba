/*
 * Empty event type posted after new resource download settings are saved.
 */
package resource.download;

public final class ResourceConfigChangedEvent {
}
