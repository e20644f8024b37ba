/*
 * Subtype of MessageServiceApi adding no members; MessagePluginImpl loads and locates the plugin
 * by this type.
 */
package message.share;

public interface MessageService extends MessageServiceApi {
}
