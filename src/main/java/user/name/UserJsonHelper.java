package user.name;

/**
 * Turns a user into its JSON text; the steps are inlined where it is used, which key their patches by this class.
 */
public final class UserJsonHelper {
}
