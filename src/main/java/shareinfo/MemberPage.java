package shareinfo;

/**
 * An image sent as an IM message.
 */
public class MemberPage {
}
