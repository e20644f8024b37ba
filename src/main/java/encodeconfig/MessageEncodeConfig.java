package encodeconfig;

/**
 * The encode config of message videos, as the editor config bundle delivers it; kept as JSON in the
 * preferences and read back whole.
 */
public class MessageEncodeConfig {
}
