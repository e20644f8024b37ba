package message;

/**
 * A service that the IOC table creates by its no-argument constructor (id 381021079); no caller
 * reads a member of it.
 */
public class ExpConfigManager {

    public ExpConfigManager() {
    }
}
