package socialmodel;

/**
 * The answer of the MainSocialJsBridge bridge's "decryptContactsName" call, handed to its ResultCallback.
 */
public class ContactsDecryptResult {
}
