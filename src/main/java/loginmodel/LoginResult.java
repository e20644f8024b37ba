package loginmodel;

/**
 * The result of a sign-in that the login plugin's requestLogin hands to its caller's callback.
 */
public class LoginResult {
}
