package shareinfo;

/**
 * A card sent as an IM message.
 */
public class CardMessage {
}
