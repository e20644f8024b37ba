/*
 * Declares ContactsCallback, an empty nested interface with no methods to implement.
 */
package app.contacts2;

public interface ContactsCallbacks {
    public interface ContactsCallback {

    }
}
