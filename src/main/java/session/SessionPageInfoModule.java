package session;

/**
 * A service that the IOC table creates by its no-argument constructor (id 1554351748); no caller
 * reads a member of it.
 */
public class SessionPageInfoModule {

    public SessionPageInfoModule() {
    }
}
