package friend;

/** Helpers for friends' phone numbers; its class is the patch key of the number lookup. */
public final class FriendPhoneUtils {
}
